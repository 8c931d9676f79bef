/*
 * Entry contract for setting up the login module with a context and init parameters.
 */
package com.didi.unifylogin.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ILoginFacade {

    /**
     * Initialization
     * 初始化
     */
    void init(@NonNull Context context, @NonNull LoginInitParam initParam);

}
