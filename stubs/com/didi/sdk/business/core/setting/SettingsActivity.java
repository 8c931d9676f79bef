// Stand-in for the vendor's settings screen.
package com.didi.sdk.business.core.setting;

import com.didi.sdk.business.view.BaseRawActivity;

public class SettingsActivity extends BaseRawActivity {
}
