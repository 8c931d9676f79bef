/*
 * Supplies the socket, TLS and hostname pieces for HTTPS connections. trustManager and
 * sslSocketFactory each read ApiConfig.allowRootCACheck on every call, so both switch together
 * when the flag changes.
 */
package com.didi.drivingrecorder.net.http;

import didinet.fifteenzdjpcrwm_2;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import ssl.SslTransporter;

import app.net.http.ApiConfig;

/**
 * Socket setup for HTTPS; ApiConfig.allowRootCACheck picks which pair of provider objects is
 * used.
 */
public class RootCATransporter implements SslTransporter {

    @Override
    public SocketFactory createSocketFactory() {
        return SocketFactory.getDefault();
    }

    @Override
    public HostnameVerifier hostnameVerifier() {
        return null;
    }

    @Override
    public TrustManager trustManager() {
        // Both branches take their object from the same fifteenfqjmdo() result and differ only in
        // the getter used; sslSocketFactory below branches on the same flag, so the pair stays
        // matched.
        if (ApiConfig.allowRootCACheck) {
            return fifteenzdjpcrwm_2.fifteenfqjmdo().fifteenfvwqc();
        } else {
            return fifteenzdjpcrwm_2.fifteenfqjmdo().fifteenslwemy();
        }
    }

    @Override
    public SSLSocketFactory sslSocketFactory() {
        if (ApiConfig.allowRootCACheck) {
            return fifteenzdjpcrwm_2.fifteenfqjmdo().fifteenhmkhuhy();
        } else {
            return fifteenzdjpcrwm_2.fifteenfqjmdo().fifteenzdjpcrwm();
        }
    }
}
