/*
 * An empty interface marked with ServingModule that declares no methods.
 */
package app.driverapi;

import t00.ServingModule;

@ServingModule
public interface BaseApi {
}
