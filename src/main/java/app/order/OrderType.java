/*
 * Order timing codes: instant, booked ahead, or a marker for an invalid state.
 */
package app.order;

public interface OrderType {
    /**
     * 即时单
     */
    int INSTANT = 0;
    /**
     * 预约单
     */
    int PREORDER = 1;

    /**
     * 异常状态类型
     */
    int INVALID = 2;
}
