// Stand-in for the vendor address SDK's picker pages (POI, address and city pickers): an empty
// screen that receives the picker parameters as extras.
package com.sdk.address;

import android.app.Activity;

public class AddressPickerActivity extends Activity {
    public static final String EXTRA_PARAM = "address_picker_param";
    public static final String EXTRA_KIND = "address_picker_kind";
    public static final String EXTRA_THEME = "address_picker_theme";
}
