/*
 * Stand-in for the vendor pay-auth SDK's verify API implementation, made with the application
 * context (nothing here calls into it).
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;

public class VerifyApiImpl implements IVerifyApi {

    public VerifyApiImpl(Context context) {
    }
}
