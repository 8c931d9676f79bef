/*
 * A deprecated ServingModule interface that reports enabled and valid flags and a version name.
 */
package app.driverapi;

import t00.ServingModule;

@Deprecated
@ServingModule
public interface LegacyInfo {
    boolean isEnabled();

    String getVersionName();

    boolean isValid();
}
