// Stand-in for the vendor's ID-card check screen.
package com.didi.sdk.foundation.passport.view;

import com.didi.sdk.business.view.BaseRawActivity;

public class ValidateIdCardActivity extends BaseRawActivity {
}
