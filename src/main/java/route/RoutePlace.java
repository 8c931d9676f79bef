package route;

import com.didi.map.outer.model.LatLng;

/**
 * A place on a route: its point, its name and its uid; either point or name may be missing.
 */
public class RoutePlace {
    public LatLng point;
    public String name;
    public String uid;

    public RoutePlace() {
    }

    public RoutePlace(LatLng point, String name) {
        this.point = point;
        this.name = name;
    }

    /** A copy of this place. */
    public RoutePlace getPlace() {
        // The copy shares the same LatLng instance; only the place object itself is new.
        RoutePlace place = new RoutePlace(point, name);
        place.uid = uid;
        return place;
    }

    @Override
    public boolean equals(Object o) {
        // uid is left out, so places with equal point and name are equal whatever their uids.
        if (!(o instanceof RoutePlace)) {
            return false;
        }
        RoutePlace other = (RoutePlace) o;
        return java.util.Objects.equals(point, other.point) && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(point, name);
    }
}
