package com.didi.sdk.business.core.home.model

/**
 * A message pushed to the home page: the banner's texts, icon, colours, show time and report ids.
 */
data class HomeCenterDialogModel(
        var title: String? = null,
        var subTitle: String? = null,
        var iconUrl: String? = null,
        var textColor: String? = null,
        var backgroundColor: String? = null,
        var showDurationSeconds: Int? = null,
        var exposureId: String? = null,
        var clickId: String? = null,
        var clickType: Int? = null)
