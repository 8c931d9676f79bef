package com.peltelin.driver.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

// 首页接口的响应类，继承自BaseNetResponse，data为具体的业务数据

open class HomeResponse<T> : BaseNetResponse() {
    // 使用@SerializedName注解指定JSON中对应的字段名称为"data"
    @JvmField
    @SerializedName("data")
    var data: T? = null
}
