package upgrade.config;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * What the upgrade check reads from the app: where to ask, who asks (user, city, place, build) and
 * how to tell the user.
 */
public interface DiskCacheManager {
    /**
     * Text, ticker and title of the notification that tells the user about an upgrade.
     */
    String getNotifyText();

    String getNotifyTicker();

    String getNotifyTitle();

    FragmentActivity getFragmentActivity();

    Activity getActivity();

    Context getContext();

    String getChannel();

    String getApiHost();

    int getVersionCode();

    UpgradeInfo getUpgradeInfo();

    int getBusinessId();

    String getCityId();

    String getLanguage();

    /**
     * Position of the asking device, sent along with the check.
     */
    double getLatitude();

    double getLongitude();

    String getPhone();

    String getTicket();

    String getUserId();

    boolean isDebuggable();
}
