/*
 * Runs the DriverApplication startup first, then passes FifteenInitializer.init to
 * ThreadUtil.execute instead of calling it directly.
 */
package com.peltelin.driver;

import com.didi.sdk.tools.utils.ThreadUtil;
import com.peltelin.driver.fifteen.FifteenInitializer;
import com.peltelin.driver.sdk.DriverApplication;

public class FlavorApplication extends DriverApplication {

    public static final String FLAVOR_NAME = "FlavorApplicationFifteen";

    @Override
    public void onCreate() {
        super.onCreate();

        ThreadUtil.execute(FifteenInitializer::init);
    }

}
