/*
 * Service interface supplying the number that ProviderLoader.getVersion reports.
 */
package navsupport;

import spi.ServingModule;

@ServingModule
public interface VersionProvider {
    /**
     * 获取当前版本号
     */
    int getVersion();
}
