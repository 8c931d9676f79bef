// Stand-in for the vendor's state-detection screen.
package com.didi.sdk.business.core.statedetection;

import com.didi.sdk.business.view.BaseRawActivity;

public class NewStateDetectActivity extends BaseRawActivity {
}
