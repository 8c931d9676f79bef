/*
 * Stand-in for the vendor pay-auth SDK's verify API implementation, bound to the application
 * context.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;

public class VerifyApiImpl implements IVerifyApi {
    private final Context context;

    public VerifyApiImpl(Context context) {
        this.context = context.getApplicationContext();
    }
}
