package com.kf.universal.auth.feature.verify.presenter;

import android.content.Context;

import com.kf.universal.auth.api.verify.IVerifyApi;
import com.kf.universal.auth.api.verify.VerifyApiImpl;

/**
 * Factory which creates IVerifyApi interface objects
 */
public class DidiAuthFactory {

    /**
     * Simulate static class, does not instantiate
     */
    private DidiAuthFactory() {
        // Throws even when reached through reflection, so no instance can ever exist.
        throw new RuntimeException(getClass().getSimpleName() + " should not be instantiated");
    }

    /**
     * IVerifyApi Object Factory
     */
    public static IVerifyApi createVerifyApi(Context context) {
        // Each call builds a new instance; nothing is cached.
        return new VerifyApiImpl(context);
    }
}
