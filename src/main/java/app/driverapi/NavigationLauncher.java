/*
 * A ServingModule interface that launches navigation to a given latitude, longitude and named
 * destination.
 */
package app.driverapi;

import android.content.Context;

import t00.ServingModule;

@ServingModule
public interface NavigationLauncher {
    void launch(Context activity, double lat, double lng, String name);
}
