// Stand-in for the vendor's message-box screen.
package com.didi.sdk.business.core.msg.msgbox;

import com.didi.sdk.business.view.BaseRawActivity;

public class MsgBoxActivity extends BaseRawActivity {
}
