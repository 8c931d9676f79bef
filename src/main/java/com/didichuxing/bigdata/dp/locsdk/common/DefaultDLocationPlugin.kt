/*
 * Registers a memberless DLocationPlugin implementation as a service provider under alias_default.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep
import com.didichuxing.foundation.service.annotation.ServiceProvider

@Keep
@ServiceProvider(DLocationPlugin::class, alias = "alias_default")
class DefaultDLocationPlugin : DLocationPlugin
