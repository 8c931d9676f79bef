// Stand-in for the vendor carpool (SFC) SDK's travel confirm info: the title, the seat choice and
// the cars the driver can pick.
package com.didi.sdk.business.core.sfc.api.model;

import java.util.List;

public class ConfirmInfo {
    public String title;
    public SeatInfo seatInfo;
    public List<CarItem> carList;

    public static class SeatInfo {
        public String title;
        public Integer seatCount;
    }

    public static class CarItem {
        public String carId;
        public String name;
    }
}
