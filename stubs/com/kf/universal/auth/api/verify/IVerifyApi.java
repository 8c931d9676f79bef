/*
 * Stand-in for the vendor pay-auth SDK's verify API; the callers here only create it.
 */
package com.kf.universal.auth.api.verify;

public interface IVerifyApi {
}
