package safety;

/**
 * Checks whether the emergency entry may be offered; the host decides through its callback.
 */
public class EmergencyChecker {

    public abstract static class Callback {
        /**
         * The host returns true to allow the entry; the flag comes from the caller.
         */
        public abstract boolean isEmergencyAllowed(boolean isEmergencyType);
    }
}
