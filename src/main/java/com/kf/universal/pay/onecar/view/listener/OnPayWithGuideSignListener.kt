/*
 * Extends pay-method click callbacks with sign-guide taps, reporting a tapped item's position and
 * whether it is the last item.
 */
package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable
import com.kf.universal.pay.sdk.method.model.SignGuideModel

interface OnPayWithGuideSignListener : OnPayMethodClickListener {

    fun onSignGuideClick(@Nullable signGuideModel : SignGuideModel)

    fun onSignGuideItemClick(position : Int, guideModel : SignGuideModel, isLast : Boolean)
}
