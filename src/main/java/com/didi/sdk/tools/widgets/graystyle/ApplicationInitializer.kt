/*
 * Contract for a component that runs setup against the Application.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface ApplicationInitializer {
    fun initialize(app: Application)
}
