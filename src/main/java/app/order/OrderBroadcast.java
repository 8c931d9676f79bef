/*
 * Names the action strings and extra keys used for order-related broadcasts. Actions say what
 * happened to an order, and ExtraKeys name the values sent with it, such as order id, status and
 * pay status. A sender and a receiver must use the same strings for a broadcast to match.
 */
package app.order;

public interface OrderBroadcast {

    interface Keys {

        /**
         * The extra names do not share a common prefix; ORDER_STATUS, for instance, is stored
         * under "o_state".
         */
        interface ExtraKeys {

            String ORDER_ID = "params_oid";

            String PASSENGER_ID = "order_passenger_id";

            String BUSINESS_ID = "order_business_id";

            String TRAVEL_ID = "params_travel_id";

            String PAY_STATUS = "params_pay_status";

            String ORDER_STATUS = "o_state";

            String DATA = "params_data";

            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

            String IM_PRODUCT_ID = "im_product_id";
        }

        interface Actions {

            /**
             * 司机取消
             */
            String ORDER_CANCEL_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";

            /**
             * 乘客取消
             */
            String ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            /**
             * 订单支付成功
             */
            String ACTION_GOT_PAYMENT = "ACTION_GET_PAYMENT";

            /**
             * 订单状态异常
             */
            String ORDER_STATUS_ERROR = "action_order_status_error";

            /**
             * 订单成功完成
             */
            String ORDER_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * 订单服务页消失
             */
            String ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            /**
             * 订单状态发生变化
             */
            String ORDER_STATUS_CHANGED = "action_order_status_changed";
        }
    }
}
