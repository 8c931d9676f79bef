/*
 * Declares order operations keyed by an order id string: creation notice, dismissal, request,
 * confirm, start, submit, cancel and update, plus opening or showing a trip for a RideOrder. The
 * request, confirm, start and submit methods accept an optional OrderCallback for the outcome, and
 * several take an enableSpeech flag and optional Bundle extras.
 */
package app.serving;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.RideOrder;

/**
 * Order Api 
 */
public interface OrderManager {

    String FLAG_FORCE_GO_SERVING = "force_go_serving";

    /**
     * onSuccess takes no data, while onFailure receives the RideOrder involved, so a failure
     * handler can inspect the order.
     */
    interface  OrderCallback {
        void onSuccess();

        void onFailure(RideOrder order);
    }




    void onOrderCreated(String orderId);

    void dismissOrder(@NonNull String orderId);

    void requestOrder(@NonNull String orderId, @Nullable String serviceProviderId, boolean enableSpeech,
                      @Nullable OrderCallback callback);

    void confirmOrder(@NonNull String orderId, boolean enableSpeech, @Nullable OrderCallback callback);

    void startOrder(@NonNull String orderId, @Nullable String serviceProviderId, boolean enableSpeech,
                    @Nullable Bundle extras, @Nullable OrderCallback callback);

    void submitOrder(@NonNull String orderId, boolean enableSpeech,
                     @Nullable Bundle extras, @Nullable OrderCallback callback);

    void cancelOrder(String orderId);

    void updateOrder(@NonNull String orderId, @Nullable String extras);

    void openTrip(RideOrder order, @Nullable Bundle bundle);

    void showTrip(RideOrder order);
}
