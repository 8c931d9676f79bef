/*
 * Sends EidLogParam records through a NaviConfig built for an endpoint made of BASE_URL plus
 * REPORT_TOPIC, using one lazily created shared instance. The constructor calls
 * NaviConfig.configure with that endpoint and PUBLIC_KEY before it builds the per-instance config
 * that reportLog uses.
 */
package a40;

import androidx.annotation.NonNull;

import com.didichuxing.dfbasesdk.logupload2.NaviConfig;
import com.didichuxing.security.eid.report.EidLogParam;

import java.util.HashMap;

public final class EidReporter {
    /**
     * Volatile is needed for the double-checked locking below, so other threads see a fully
     * constructed object.
     */
    public volatile static EidReporter instance;
    //申请的数据公钥
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDiZdxEXDa2Fg9xwu16TL8jlr1l\n" +
            "REeLokkHMrRw0e3rysHYO4rXMpfDHI+dEhzvipXaBfU+XrMPM3oOlYO61svYuInc\n" +
            "platu04on1JgciH4TQ0IHHayQEyptZnhisDg2prCBKCUT5+3nthgmQVzdq3pyxHP\n" +
            "d7de9QT4vAm/xrDHZQIDAQAB";
    //申请的数据topic
    public static final String REPORT_TOPIC = "dd_eid_report_sdk_data_digital";
    public static final String BASE_URL = "https://security.example/sec/risk-gateway/common/";
    public NaviConfig config;

    public EidReporter() {
        NaviConfig.configure(BASE_URL + REPORT_TOPIC, PUBLIC_KEY);
        config = createConfig();
    }

    public static EidReporter getInstance() {
        if (instance == null) {
            synchronized (EidReporter.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new EidReporter();
                }
            }
        }

        return instance;
    }

    /**
     * 创建NaviConfig对象
     */
    public final NaviConfig createConfig() {
        // The map stays empty, so the config is built with no headers.
        HashMap<String, Object> headers = new HashMap<>();

        return new NaviConfig(BASE_URL + REPORT_TOPIC, headers);
    }


    /**
     * 上报日志
     */
    public void reportLog(@NonNull EidLogParam param) {
        // @NonNull is not enforced at runtime, so a null param is silently ignored.
        if (param == null) {
            return;
        }
        if (config != null) {
            config.report(param);
        }
    }
}
