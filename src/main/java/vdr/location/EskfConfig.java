package vdr.location;

/**
 * Settings of the ESKF fusion: whether the reduced (minimal) system model is used.
 */
public class EskfConfig {
    /**
     * Static and mutable, so a change affects every reader in the process.
     */
    public static boolean isNeedUseEskfMinSystem = false;
}
