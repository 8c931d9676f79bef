package re0;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.sdk.address.commute.container.BaseContainer;

/**
 * The screen that hosts a commute container: its activity, dialogs, loading state and result.
 */
public interface CommuteHost {

    interface Host {
        Activity activity();

        /**
         * The container shows its dialogs through this manager.
         */
        FragmentManager getSupportFragmentManager();

        void showLoading(boolean cancelable);

        void hideLoading();

        /** The container's backup-switch change, handed back as the page result. */
        void setBackupServerSwitch(BaseContainer container, boolean success);

        void close();

        /**
         * Both exist; in CommuteActivity close() simply calls finish().
         */
        void finish();
    }
}
