/*
 * Mutable holder for an order id, a business type string and an integer scene, all set by the
 * constructor.
 */
package nav.model;

public class OrderInfo {
    public String orderId;
    public String bizType;
    public int scene;

    public OrderInfo(String orderId, String bizType, int scene) {
        this.orderId = orderId;
        this.bizType = bizType;
        this.scene = scene;
    }
}
