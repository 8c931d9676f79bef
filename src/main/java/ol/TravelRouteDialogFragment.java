/*
 * Builds a simple AlertDialog from fragment arguments: newInstance stores the travel id and the
 * route model in a Bundle, and onCreateDialog reads the model back to fill the dialog's title and
 * message. A listener set through setOnDismissListener runs after the framework's own dismiss
 * handling, so callers learn when the dialog is gone. isShowing asks the live dialog rather than
 * the fragment's state.
 */
package ol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel;

/**
 * Shows the planned route of a carpool trip; tells its listener when it goes away.
 */
public class TravelRouteDialogFragment extends DialogFragment {
    public static final String TAG = "TravelRouteDialogFragment";
    public static final String KEY_TRAVEL_ID = "travel_id";
    public static final String KEY_MODEL = "route_model";

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;

    /**
     * Arguments travel in a Bundle so a fragment the framework re-creates gets the same model
     * back; putSerializable means the model is stored as a Serializable.
     */
    public static TravelRouteDialogFragment newInstance(String travelId, SFCRouteDialogModel model) {
        TravelRouteDialogFragment fragment = new TravelRouteDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TRAVEL_ID, travelId);
        args.putSerializable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener lives only in this field, not in the arguments, so a fragment re-created after
     * a configuration change has none until it is set again.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /**
     * False while no dialog exists yet, since getDialog() is null before onCreateDialog runs, and
     * false while the dialog is hidden.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing model leaves title and message null, which gives a dialog with neither instead
        // of a crash.
        SFCRouteDialogModel model = (SFCRouteDialogModel) requireArguments().getSerializable(KEY_MODEL);
        return new AlertDialog.Builder(requireContext())
                .setTitle(model == null ? null : model.title)
                .setMessage(model == null ? null : model.content)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so the fragment is fully dismissed before the listener is told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
