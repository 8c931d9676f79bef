// Stand-in for the vendor location SDK's plugin contract (looked up by alias).
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.service.annotation.ServiceProvider

interface DLocationPlugin {

    fun start() {}

    fun stop() {}

    fun reStart() {}

    fun destroy() {}

    fun setLocationListener(locationListener: DLocationListener) {}

    fun removeLocationListener(locationListener: DLocationListener) {}

    /** The plugin's registration (alias, interface). */
    fun getServiceProvider(): ServiceProvider? = javaClass.getAnnotation(ServiceProvider::class.java)
}
