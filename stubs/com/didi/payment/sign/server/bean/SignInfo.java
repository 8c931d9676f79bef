/*
 * Stand-in for the vendor payment SDK's sign-contract info, named by VerifyContract.
 */
package com.didi.payment.sign.server.bean;

public class SignInfo {
}
