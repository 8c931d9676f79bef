package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The carpool match-order list page's view model; checkStriveOrder runs on it.
 */
class SFCMatchOrderListViewModel : ViewModel()
