package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.content.res.Resources

lateinit var appContext:Context
lateinit var appResource:Resources

/**
 * Must run before any accessor above; otherwise the lateinit properties throw on first read.
 * appcontext.AppContextHolder is the same holder under its other name, so it is set too.
 */
fun init(context:Context){
    appContext = context
    appResource = context.resources
    appcontext.AppContextHolder.init(context)
}

object AppContextHolder {
    @JvmStatic
    fun getAppContext(): Context = appContext
}
