package nav.model;

/**
 * Route sections and the listener of the location display state.
 */
public interface TrafficLightInterface {
    /** A section of a route on which a voice setting holds. */
    interface Section {
        boolean isInside();

        int getStartIndex();

        int getEndIndex();

        int getKind();
    }

    /** Told the location display state (LocationSwitchState.VEHICLE_STYLE_*) and notices. */
    interface StateListener {
        /**
         * Only the state number is passed; matching it to the VEHICLE_STYLE_* values is left to
         * the listener.
         */
        void onStateChange(int state);

        void onNotice(int type, String text);
    }
}
