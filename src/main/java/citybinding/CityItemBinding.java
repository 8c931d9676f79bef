/*
 * Inflates the city row and finds its name view once, handing both to the private constructor; the
 * root is exposed both as a public field and through getRoot.
 */
package citybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout city_item: the row and its city name.
 */
public final class CityItemBinding {
    public final View root;
    public final TextView tvCityName;

    private CityItemBinding(View root, TextView tvCityName) {
        this.root = root;
        this.tvCityName = tvCityName;
    }

    public View getRoot() {
        return root;
    }

    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_item, parent, attachToParent);
        // If a view with this id is not a TextView, the cast throws.
        return new CityItemBinding(root, (TextView) root.findViewById(R.id.tv_city_name));
    }
}
