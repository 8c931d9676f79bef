/*
 * Gives the driver's current location and city id, and registers or removes listeners for new
 * locations and callbacks for a located position.
 */
package w40;

import android.location.Location;

/**
 * The driver's location and city.
 */
public interface LocationService {
    void addLocationListener(LocationListener locationListener);

    void removeLocationListener(LocationListener locationListener);

    void addLocationCallback(LocationCallback locationCallback);

    void removeLocationCallback(LocationCallback locationCallback);

    String getCityId();

    Location getLocation();
}
