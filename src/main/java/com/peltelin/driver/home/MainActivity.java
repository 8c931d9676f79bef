package com.peltelin.driver.home;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The home screen.
 */
public class MainActivity extends BaseRawActivity {
}
