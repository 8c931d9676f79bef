/*
 * Stand-in for the vendor pay SDK's sign-guide model, named by OnPayWithGuideSignListener.
 */
package com.kf.universal.pay.sdk.method.model;

public class SignGuideModel {
}
