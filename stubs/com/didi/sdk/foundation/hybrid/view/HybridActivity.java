// Stand-in for the vendor's web-page container (a renderer, not rebuilt).
package com.didi.sdk.foundation.hybrid.view;

import com.didi.sdk.business.view.BaseRawActivity;

public class HybridActivity extends BaseRawActivity {
}
