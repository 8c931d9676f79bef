/*
 * Stand-in for the vendor pay SDK's verify callback type, named by VerifyContract.
 */
package com.kf.universal.open.callback;

public interface VerifyCallback {
}
