/*
 * Stand-in for the vendor pay UI's pay-method click listener, the base of
 * OnPayWithGuideSignListener.
 */
package com.kf.universal.pay.onecar.view.listener;

public interface OnPayMethodClickListener {
}
