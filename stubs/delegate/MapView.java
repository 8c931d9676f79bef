// Stand-in for the vendor common-map delegate MapView: a vendor's map, as a provider creates it.
package delegate;

import android.content.Context;
import android.view.View;

public interface MapView {
    View getView();

    Context getContext();
}
