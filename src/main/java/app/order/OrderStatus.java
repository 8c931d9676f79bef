/*
 * Client order status codes. The numbers are sparse, and 1, 2, 4 and 2011 match values in
 * ServerOrderStatus.
 */
package app.order;

public interface OrderStatus {
    int PICK_UP = 1;
    int WAIT_PASSENGER = 2;
    int SEND_PASSENGER = 4;
    int FINISH = 5;
    int CANCEL = 7;
    int DISPATCH = 8;
    int ORDER_SERVER_CANCEL = 11;
    int ORDER_INVALID = 12;
    int PREPARING_SERVING = 2011;
}
