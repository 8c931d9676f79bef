// Stand-in for the vendor business SDK's log configuration and its builder.
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public class LogConfig {
    public final Application application;
    public final boolean debug;
    public final String uploadUrl;
    public final String phone;
    public final String uid;
    public final Function1<Throwable, String> crashMessageProvider;

    private LogConfig(Builder b) {
        application = b.application;
        debug = b.debug;
        uploadUrl = b.uploadUrl;
        phone = b.phone;
        uid = b.uid;
        crashMessageProvider = b.crashMessageProvider;
    }

    public Context getContext() {
        return application;
    }

    public static class Builder {
        private Application application;
        private boolean debug;
        private String uploadUrl;
        private String phone;
        private String uid;
        private Function1<Throwable, String> crashMessageProvider;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder uploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder crashMessageProvider(Function1<Throwable, String> provider) {
            this.crashMessageProvider = provider;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
