/*
 * Callbacks with the same five methods as AddressListener: POI selection, input focus change,
 * dismiss, back, and item selection.
 */
package address.core;

import android.widget.EditText;

import com.sdk.poibase.PoiSelectParam;

public interface AddressUiListener {

    void onPoiSelected(int requestCode, PoiSelectParam poiSelectParam, String from);

    void onInputFocusChanged(boolean isSearch, EditText searchView);

    void onDismiss();

    void onBack();

    void onItemSelected(int requestCode, String data);

}
