/*
 * An interface marked with ServingModule whose implementers supply a single integer code.
 */
package app.driverapi;

import t00.ServingModule;

@ServingModule
public interface CodeProvider {
    int getCode();
}
