/*
 * Stand-in for the vendor pay SDK's verify parameters, named by VerifyContract.
 */
package com.kf.universal.open.param;

public class VerifyParam {
}
