/*
 * Concrete DLocationError with code 1, reporting abnormal lane-line data.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep

@Keep
class FLPLaneLineDataError : DLocationError(errorCode = 1, errorMessage = "车道线数据异常")
