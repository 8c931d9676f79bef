/*
 * Process-wide singleton that forwards the IWifiManagerWrapper calls to a delegate. init must run
 * before the forwarding methods, because delegate stays null until initDefaultImpl installs the v3
 * implementation, which init then initializes.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import androidx.annotation.NonNull;

import java.util.List;

public class WifiManagerWrapper implements IWifiManagerWrapper {
	public IWifiManagerWrapper delegate;

	// Static 'instance' method
	public static WifiManagerWrapper getInstance() {
		return WifiManagerWrapper.SingletonHolder.INSTANCE;
	}

	/**
	 * Synchronized together with initDefaultImpl, so callers on other threads see the delegate
	 * that init assigned.
	 */
	public final synchronized IWifiManagerWrapper getDelegate() {
		return delegate;
	}

	@Override
	public List<ScanResult> getScanResults() {
		return getDelegate().getScanResults();
	}

	@Override
	public boolean isWifiEnabled() {
		return getDelegate().isWifiEnabled();
	}

	@Override
	public WifiInfo getConnectionInfo() {
		return getDelegate().getConnectionInfo();
	}

	public final synchronized void initDefaultImpl(@NonNull Context context) {
        LogHelper.logInfo("initDefaultImpl WifiManagerWrapper V3");
		delegate = com.didichuxing.bigdata.dp.locsdk.impl.v3.WifiManagerWrapper.getInstance();
	}

	@Override
	public void init(Context context) {
		initDefaultImpl(context);
		getDelegate().init(context);
	}

	private WifiManagerWrapper() {}

	// SingletonHolder is loaded on the first execution of Singleton.getInstance()
	// or the first access to SingletonHolder.INSTANCE, not before.
	public static class SingletonHolder {
		public static final WifiManagerWrapper INSTANCE = new WifiManagerWrapper();

		private SingletonHolder() {}
	}
}
