/*
 * Describes a ride order to the rest of the app. It extends the chat and order-service order types
 * with queries for payment, cancellation, timing, pricing, driver, passenger and route points. It
 * holds no logic, so implementations decide how each flag is derived.
 */
package app.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface RideOrder extends
        IMServiceProvider.ImOrder,
        OrderServiceProvider.Order {
    /**
     * 按公里计费的标准订单
     */
    int REAL_TIME_TYPE = 1;

    /**
     * 一口价订单
     */
    int FIXED_PRICE_TYPE = 0;

    int START_BILL_TYPE_BEFORE_BEGIN_CHARGE = 1;

    boolean isEnabled();

    boolean isOffline();

    boolean isPaid();

    boolean isCancelled();

    boolean isPreorder();

    int getPayType();

    @Override
    int getStatus();

    boolean isInvoiced();

    boolean isOverdue();

    MapServiceProvider.Poi getStartPoi();

    @Override
    int getType();

    String getOrderNo();

    boolean isCharging();

    boolean isFinished();

    boolean isDriverArrived();

    boolean isWaitingPassenger();

    boolean isRefunded();

    boolean isRealTime();

    List<MapServiceProvider.Poi> getRoutePois();

    int getStartBillType();

    boolean isPriceLocked();

    String getDriverId();

    boolean isNeedPay();

    boolean isSpecialCar();

    MapServiceProvider.Poi getEndPoi();

    boolean isMultiStop();

    boolean isAirport();

    boolean isFreeze();

    boolean hasCoupon();

    String getPassengerPhone();
}
