/*
 * Service interface, marked for the module loader, through which a plugged-in module receives
 * activity and fragment events and permission results; the back-press callback returns whether the
 * press was already handled.
 */
package navsupport;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import spi.ServingModule;
import voiceview.PermissionHost;

@ServingModule
public interface ActivityHook {

    /**
     * 返回当前Activity是否已经处理
     */
    boolean onFragmentActivityBackPressed(FragmentActivity activity);

    void onFragmentActivityCreated(FragmentActivity activity);

    void onActivityStarted(Activity activity);

    void onFragmentAttached(Fragment f);

    /**
     * Follows Android's permission callback, where grantResult pairs index by index with
     * permission.
     */
    void onRequestPermissionsResult(PermissionHost fragment, int code, @NonNull String[] permission, @NonNull int[] grantResult);
}
