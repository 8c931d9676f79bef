/*
 * Acts as the registered LocationService and answers city and position queries from a disk cache
 * and a navigation config, both fetched from ServiceManager once when the object is built.
 * getLocation gets the Application from the plugin framework's bundle context. It then copies
 * position, accuracy, bearing, speed and time from the navigation config into a new Location and
 * attaches the cached city id as an extra.
 */
package app.clientinfo;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import in.DiskCacheManager;
import in.NaviConfig;
import in.ServiceManager;

import org.osgi.framework.BundleContext;

import t00.Service;

import t40.PluginManager;

import w40.LocationCallback;
import w40.LocationListener;
import w40.LocationService;

@Service(LocationService.class)
public class LocationInfo implements LocationService {

    public final NaviConfig naviConfig = ServiceManager.getService(NaviConfig.class);
    public final DiskCacheManager cityProvider = ServiceManager.getService(DiskCacheManager.class);

    @Override
    public void addLocationListener(LocationListener locationListener) {

    }

    @Override
    public void removeLocationListener(LocationListener locationListener) {

    }

    @Override
    public void addLocationCallback(LocationCallback locationCallback) {

    }

    @Override
    public void removeLocationCallback(LocationCallback locationCallback) {

    }

    @Override
    public String getCityId() {
        // Concatenation makes the result a String, so a null id comes back as the text "null".
        return cityProvider.getCityId() + "";
    }

    @Override
    public Location getLocation() {
        // The Android Application is found through the OSGi service registry of the plugin
        // activator, because each navigation config getter needs a Context.
        BundleContext bundleContext = PluginManager.getInstance().getActivator().getBundleContext();
        final Context application = bundleContext.getService(bundleContext.getServiceReference(Application.class));
        if (naviConfig != null) {
            Bundle extras = new Bundle();
            // The city id travels with the Location under the "city_id" extra key.
            extras.putString("city_id", cityProvider.getCityId());

            Location location = new Location("");
            location.setLatitude(naviConfig.getLatitude(application.getApplicationContext()));
            location.setLongitude(naviConfig.getLongitude(application.getApplicationContext()));
            location.setAccuracy(naviConfig.getAccuracy(application.getApplicationContext()));
            location.setBearing(naviConfig.getBearing(application.getApplicationContext()));
            location.setExtras(extras);
            location.setSpeed(naviConfig.getSpeed(application.getApplicationContext()));
            location.setTime(naviConfig.getTime(application.getApplicationContext()));
            return location;

        }
        // With no navigation config there is no position to report, so the result is null.
        return null;
    }
}
