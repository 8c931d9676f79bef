package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of cancelling a carpool travel; errno 0 means cancelled.
 */
class SFCCancelTravelResponse : BaseNetResponse()
