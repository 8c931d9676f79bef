/*
 * Wraps a DialogView as a loading indicator behind the DialogHandler interface. Every public show
 * overload goes through the private show, which may replace the message, shows the view and, for a
 * positive timeout, posts a runnable that calls dismiss. dismiss hides the view, ignoring
 * exceptions, then cancels and clears that runnable. isShowing and isLoading report the view's own
 * showing state.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.Timers
import com.didi.sdk.tools.widgets.R
import widgets.DefaultWidgetFactory
import widgets.DialogView
import widgets.WidgetFactory

open class LoadingDialog(context: Context,
                    msg: String?,
                    cancelable: Boolean = true,
                    dimEnable: Boolean = true,
                    factory: WidgetFactory = DefaultWidgetFactory()
) : DialogServiceProvider.DialogHandler {
    @JvmField
    protected var mDialog: DialogView? = null

    /**
     * Built on the first timed show and reused until dismiss clears it.
     */
    protected var mAutoDismissRunnable: Runnable? = null

    init {
        // A null message falls back to the default loading text resource, but an empty string is
        // kept as given.
        val message = msg ?: context.resources.getString(R.string.kf_default_loading_tips)
        mDialog = DialogView.create(context, message, cancelable, dimEnable, factory)
    }

    override fun dismiss() {
        if (mDialog != null) {
            try {
                mDialog!!.dismiss()
            } catch (e: Exception) {
            }

        }
        // Passes the runnable to Schedulers.cancel and then clears it, so a later timed show
        // builds a fresh one.
        mAutoDismissRunnable?.run {
            Schedulers.cancel(this)
        }
        mAutoDismissRunnable = null
    }

    private fun scheduleAutoDismiss() {
        if (mAutoDismissRunnable == null) {
            mAutoDismissRunnable = Runnable {
                dismiss()
            }
        }

    }

    override fun show(): Dialog? {
        show(null, 0)
        return mDialog
    }

    override fun show(timeout: Long): Dialog? {
        show(null, timeout)
        return mDialog
    }

    override fun show(msg: String?): Dialog? {
        show(msg, 0)
        return mDialog
    }

    override fun isShowing(): Boolean {
        return isLoading
    }

    override fun getInstance(): Dialog? {
        return mDialog
    }

    private fun show(msg: String? = null, timeout: Long = 0) {
        if (mDialog != null) {
            try {
                // A null or empty message keeps the text from construction or from an earlier
                // show.
                if (!TextUtils.isEmpty(msg)) {
                    mDialog!!.setMessage(msg)
                }
                mDialog!!.show()

                // A timeout of zero or less shows the dialog with no auto-dismiss.
                if (timeout > 0) {
                    scheduleAutoDismiss()
                    Timers.postDelayed(mAutoDismissRunnable, timeout)
                }
            } catch (e: Exception) {
            }

        }
    }

    val isLoading: Boolean
        get() = mDialog != null && mDialog!!.isDialogShowing()

    companion object {
        @JvmStatic
        fun obtain(context: Context,
                   msg: String?,
                   cancelable: Boolean = true,
                   dimEnable: Boolean = true,
                   factory: WidgetFactory?
        ): LoadingDialog {
            // A null factory falls back to DefaultWidgetFactory, the same as the constructor
            // default.
            return LoadingDialog(context, msg, cancelable, dimEnable, factory
                    ?: DefaultWidgetFactory())
        }
    }
}
