// Stand-in for the voice-assistant SDK's manager: which page the assistant serves and whether a
// navigation is on. No speech engine runs here.
package com.didi.map.sdk.assistant.business;

public class VoiceManager {
    private static VoiceManager instance;

    private String pageName;
    private boolean inNavi;

    public static synchronized VoiceManager getInstance() {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void onEnterNavi() {
        inNavi = true;
    }

    public void onExitNavi() {
        inNavi = false;
    }

    public boolean isInNavi() {
        return inNavi;
    }

    public void release() {
        pageName = null;
        inNavi = false;
    }

    /** The session of the assistant's current dialogue. */
    public String mCurSessionId;

    /** Stops speaking and listening; nothing speaks or listens here. */
    public void stop(int reason) {
    }

    /** Runs the task once the assistant's resources are downloaded: at once, none are needed here. */
    public void runAfterDownload(android.content.Context context, Runnable task) {
        task.run();
    }
}
