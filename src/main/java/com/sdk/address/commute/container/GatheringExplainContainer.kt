/*
 * Extends the base container's content with one extra explanation layout, appended to the same
 * parent after whatever the base inflates.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.address.R
import com.sdk.poibase.AddressParam

import re0.CommuteHost

class GatheringExplainContainer(hostActivity: CommuteHost.Host) : BaseContainer(hostActivity) {

    override fun inflateContent(
        inflate: LayoutInflater,
        parent: LinearLayout,
        addressParam: AddressParam<*, *>
    ) {
        super.inflateContent(inflate, parent, addressParam)
        // With a non-null root, this inflate overload attaches the views to parent, so they follow
        // anything the super call added first.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }

}
