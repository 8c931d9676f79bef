package s6;

/**
 * The driver details a map-setting storage keeps: user id, business type, phone, token, app type
 * and app version.
 */
public class DriverInfoHolder {
    public String userId;
    public int bizType;
    public String phone;
    public String token;
    public int appType;
    public String appVersion;

    /**
     * Replaces all six fields in one call; nulls are stored as given, and no old value is kept.
     */
    public void setDriverInfo(String userId, int bizType, String phone, String token, int appType, String appVersion) {
        this.userId = userId;
        this.bizType = bizType;
        this.phone = phone;
        this.token = token;
        this.appType = appType;
        this.appVersion = appVersion;
    }
}
