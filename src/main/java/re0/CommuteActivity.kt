/*
 * Builds its layout in code: a vertical LinearLayout for the container and a hidden ProgressBar,
 * both added to the content view. onCreate picks the container from EXTRA_CONTAINER and hands it
 * the parent and the AddressParam; the activity then acts as the container's host, showing
 * loading, returning the backup-switch result and forwarding activity results, back presses and
 * destruction to it.
 */
package re0

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.sdk.address.commute.container.BaseContainer
import com.sdk.address.commute.container.CommonAddressContainer
import com.sdk.address.commute.container.GatheringExplainContainer
import com.sdk.poibase.AddressParam

/**
 * Hosts one commute container: the home/company addresses (EXTRA_CONTAINER "common_address") or
 * the gathering explanation ("gathering_explain"), for the AddressParam in EXTRA_ADDRESS_PARAM.
 */
class CommuteActivity : FragmentActivity(), CommuteHost.Host {

    var container: BaseContainer? = null
        private set
    private lateinit var loadingView: ProgressBar
    /**
     * Whether back may interrupt loading; each showLoading call overwrites it.
     */
    private var loadingCancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        loadingView = ProgressBar(this).apply { visibility = View.GONE }
        // The ProgressBar is added after the parent, so it draws above the container's views.
        findViewById<ViewGroup>(android.R.id.content)!!.apply {
            addView(parent)
            addView(loadingView)
        }
        // A missing or wrong-typed extra falls back to an empty AddressParam, so the container
        // always gets a parameter.
        val param = intent.getSerializableExtra(EXTRA_ADDRESS_PARAM) as? AddressParam<*, *> ?: AddressParam<Any, Any>()
        // Any value other than gathering_explain, including none, gives the common-address
        // container.
        container = when (intent.getStringExtra(EXTRA_CONTAINER)) {
            CONTAINER_GATHERING_EXPLAIN -> GatheringExplainContainer(this)
            else -> CommonAddressContainer(this)
        }.also { it.onCreateView(layoutInflater, parent, param) }
    }

    override fun activity(): Activity = this

    override fun showLoading(cancelable: Boolean) {
        loadingCancelable = cancelable
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    fun isLoading(): Boolean = loadingView.visibility == View.VISIBLE

    override fun setBackupServerSwitch(container: BaseContainer, success: Boolean) {
        // Sets RESULT_OK carrying the success flag; the caller receives it only once this activity
        // finishes.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_BACKUP_SERVER_SWITCH, success))
    }

    override fun close() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        container?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A non-cancelable loading swallows back entirely; otherwise the container may consume it,
        // and the default back handling runs only when the container returns false or there is
        // none.
        if (isLoading() && !loadingCancelable) {
            return
        }
        if (container?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The container's views are torn down before the activity's own destruction.
        container?.onDestroyView()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CONTAINER = "commute_container"
        const val EXTRA_ADDRESS_PARAM = "commute_address_param"
        const val EXTRA_BACKUP_SERVER_SWITCH = "backup_server_switch"
        const val CONTAINER_COMMON_ADDRESS = "common_address"
        const val CONTAINER_GATHERING_EXPLAIN = "gathering_explain"
    }
}
