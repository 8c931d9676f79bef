/*
 * Order status codes as the server sends them; 2011 marks a booked order and 1025 stands for any
 * other status.
 */
package app.order;

public interface ServerOrderStatus {
    public static final int SERVER_ORDER_STATUS_APPOINTMENTGETP = -2;
    public static final int SERVER_ORDER_STATUS_GETP = 1;
    public static final int SERVER_ORDER_STATUS_WAITP = 2;
    public static final int SERVER_ORDER_STATUS_SENDP = 4;
    public static final int SERVER_ORDER_STATUS_RESERVE = 2011; //预约单
    public static final int SERVER_ORDER_STATUS_UNKNOWN = 1025;  //其他状态
}
