package unnamed;

/**
 * The product a payment request is for: the order the app's server made (its biz content, signed
 * by the merchant at a time), the user and device paying, and the pay type.
 */
public class PayProduct {
    public String userId;
    public String bizContent;
    public String payType;
    public String deviceId;
    public String sign;
    public Long timestamp;
    public String merchantId;
}
