// Stand-in for the vendor address SDK's page container: a part of a commute page living in the
// host's layout, with the host's result, back and destroy calls.
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.poibase.AddressParam
import re0.CommuteHost

open class BaseContainer(val hostActivity: CommuteHost.Host) {

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        inflateContent(inflate, parent, addressParam)
    }

    open fun inflateContent(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /** True when the container handled back itself. */
    open fun onBackPressed(): Boolean = false

    open fun onDestroyView() {
    }
}
