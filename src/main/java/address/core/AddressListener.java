/*
 * Callbacks for POI selection (with request code and source string), input focus changes, dismiss,
 * back, and item selection.
 */
package address.core;

import android.widget.EditText;

import com.sdk.poibase.PoiSelectParam;

public interface AddressListener {

    void onPoiSelected(int requestCode, PoiSelectParam poiSelectParam, String from);

    void onInputFocusChanged(boolean isSearch, EditText searchView);

    void onDismiss();

    void onBack();

    void onItemSelected(int requestCode, String data);

}
