// Stand-in for the vendor trip audio recorder's context contract: what the recorder asks its host
// (keys, user, device, cache, uploader, logger).
package audiocontext;

import android.content.Context;

import audioupload.AudioUploadService;

public interface AudioRecordContext {
    String getAppKey();

    boolean isOnline();

    int getEnvironment();

    Context getAppContext();

    int getPlatformId();

    String getLanguage();

    String getToken();

    String getSessionKey();

    String getUserId();

    String getDeviceId();

    String getBusinessId();

    String getCaller();

    int getClientType();

    int getTimeZoneOffset();

    boolean isUploadEnabled();

    String getCacheDir();

    long getCacheLimit();

    String getTraceId();

    AudioUploadService getUploadService();

    AudioRecordLogger getLogger();

    String getExtraInfo();

    int getMode();

    boolean isLogEnabled();

    interface AudioRecordLogger {
        void log(String msg);

        void log(String msg, Throwable e);
    }
}
