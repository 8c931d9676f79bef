package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep

/**
 * 定位附件数据
 */
@Keep
interface DLocationExtra
