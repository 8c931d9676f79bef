/*
 * Plain mutable holder for a driver's identity fields, passed to RouteRequest.download.
 */
package navi.route;

public class DriverInfo {
    public long driverId;
    public String driverTicket;
    public String traverId;
    public String driverPhoneNumber;
}
