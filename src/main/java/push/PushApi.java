/*
 * Declares the push service contract: setup with a Context, listener registration and removal, key
 * and PushInfo lookups, and starting or stopping push.
 */
package push;

import android.content.Context;

import com.didi.sdk.push.http.PushInfo;
import com.didi.sdk.push.manager.DPushLisenter;

public interface PushApi
{
    void initPushConfig(Context context);
    
    void registerPush(DPushLisenter lisenter);
    
    String getPushKey(Context context);
    
    String getPushUUIdKey(Context context);
    
    PushInfo getPushInfo(Context context);
    
    boolean unregisterPush(DPushLisenter lisenter);
    
    PushInfo startPush();
    
    void stopPush();
}
