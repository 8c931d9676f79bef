// Stand-in for the vendor login SDK's MultiFactorAuth page: an empty screen the login API opens.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class MultiFactorAuthActivity extends Activity {
}
