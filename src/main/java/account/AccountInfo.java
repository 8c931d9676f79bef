package account;

import com.didi.sdk.business.api.BusinessInfoService;

/**
 * The signed-in account, as the business info service holds it.
 */
public class AccountInfo {
    /**
     * Returns whatever BusinessInfoService.getInstance() returns; this class keeps no state of its
     * own.
     */
    public static BusinessInfoService getInstance() {
        return BusinessInfoService.getInstance();
    }
}
