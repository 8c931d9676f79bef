package route;

import com.didi.map.outer.model.LatLng;

import java.util.Objects;

/**
 * A named place of a guide: a junction, parking or service area.
 */
public class GuidePlace {
    public String name;
    public LatLng point;

    @Override
    public boolean equals(Object o) {
        // Equal when both name and point match; either one may be null.
        return o instanceof GuidePlace && Objects.equals(((GuidePlace) o).name, name) && Objects.equals(((GuidePlace) o).point, point);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields, keeping it in step with equals.
        return Objects.hash(name, point);
    }
}
