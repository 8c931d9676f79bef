// Stand-in for the vendor login SDK's ThirdPartySet page: an empty screen the login API opens.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class ThirdPartySetActivity extends Activity {
}
