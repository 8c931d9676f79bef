// Stand-in for the vendor login SDK's one-tap login screen.
package com.didi.unifylogin.entrance;

import com.didi.sdk.business.view.BaseRawActivity;

public class OneLoginActivity extends BaseRawActivity {
}
