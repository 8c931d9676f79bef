// Stand-in for the vendor login SDK's BizAuthor page: an empty screen the login API opens.
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class BizAuthorActivity extends Activity {
}
