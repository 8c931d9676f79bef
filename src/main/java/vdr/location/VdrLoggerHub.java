/*
 * Forwards debug and log messages to a pluggable VdrLogger through a shared instance held in
 * Holder; messages are dropped while no logger is set.
 */
package vdr.location;

public class VdrLoggerHub {

    public VdrLoggerHub() {

    }

    public static VdrLoggerHub getInstance() {
        return Holder.getInstance();
    }

    public VdrLogger logger;

    public void setLogger(VdrLogger logger) {
        this.logger = logger;
    }

    public void logDebug(String str) {
        if (this.logger != null) {
            this.logger.debug(str);
        }
    }

    public void logMessage(String str) {
        if (this.logger != null) {
            this.logger.log(str);
        }
    }

    public static class Holder {

        /**
         * Created eagerly when Holder is first used, so getInstance() needs no locking.
         */
        public static VdrLoggerHub instance = new VdrLoggerHub();

        public static VdrLoggerHub getInstance() {
            return instance;
        }
    }
}
