// Stands in for the pay SDK's pay params (the payment SDK, not rebuilt): the order info, its sign and
// sign type, or the order info already signed.
package unnamed;

public class PayParams {
    public String orderInfo;
    public String sign;
    public String signType;
    public String signedOrderInfo;
}
