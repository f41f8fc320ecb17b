package unnamed;

/**
 * The product a payment request is for: the order the app's server made (its biz content, signed
 * by the merchant at a time), the user and device paying, and the pay type; for the pay SDK's
 * states also the store product (its SKU, token, price and currency, whether it is a subscription),
 * the app and the pay host.
 */
public class PayProduct {
    public String userId;
    public String bizContent;
    public String payType;
    public String deviceId;
    public String sign;
    public Long timestamp;
    public String merchantId;
    public String skuId;
    public String productToken;
    public String price;
    public String currency;
    public boolean subscription;
    public String appId;
    public String host;

    public String getUserId() {
        return userId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getProductToken() {
        return productToken;
    }

    public String getProductPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean getProductType() {
        return subscription;
    }

    public String getAppId() {
        return appId;
    }

    public String getHost() {
        return host;
    }
}
