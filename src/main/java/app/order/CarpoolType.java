/*
 * Integer codes for carpool mode: none, ordinary carpool, or station carpool.
 */
package app.order;

public interface CarpoolType {

    /**
     * 非拼车
     */
    int NO_CARPOOL = 0;

    /**
     * 拼车
     */
    int CARPOOL = 1;

    /**
     * 站点拼车
     */
    int STATION_CARPOOL = 2;
}
