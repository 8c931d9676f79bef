package selfdrivingapi;

import spi.ServingModule;

/**
 * The self-driving (self-navigation) API other modules reach through the registry.
 */
@ServingModule
public interface SelfDrivingApi {
    /**
     * Found through SpiManager, because the interface carries spi.ServingModule.
     */
    void destroySelfDriving();
}
