/*
 * Payment data holder whose fields, amounts included, are all strings.
 */
package pay;

public class PayInfo {
    // 支付订单id
    public String order_id;
    // 支付金额
    public String pay_amount;
    // 支付按钮描述
    public String pay_btn_desc;
    // 优惠金额
    public String total_discount_amount;

}
