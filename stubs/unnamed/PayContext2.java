// Stands in for the PipoPay payment SDK's pay context (the maker's, not rebuilt): one pay as its
// states see it: the product, the order, the store purchase and SKU, the pay mode (which the states
// name getMerchantId, getPayload, getPayType and getPaymentMethod), the result so far (a success
// until a state fails it) and whether it is started, finished, failed or cancelled.
package unnamed;

public class PayContext2 {
    public PayProduct product;
    public String productId;
    public String orderId;
    public String userId;
    public String extra;
    public PurchaseInfo purchase;
    public PaySkuDetails skuDetails;
    public PayMode payMode = PayMode.NOMAL;
    public PaymentResponse result = new PaymentResponse(0, 0, "");
    public boolean started;
    public boolean createOrderStarted;
    public boolean finished;
    public boolean cancelled;

    public PayProduct getProduct() {
        return product;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }

    public PurchaseInfo getPurchase() {
        return purchase;
    }

    public String getPurchaseToken() {
        return purchase != null ? purchase.getPurchaseToken() : null;
    }

    public PaySkuDetails getSkuDetails() {
        return skuDetails;
    }

    public PayMode getMerchantId() {
        return payMode;
    }

    public PayMode getPayload() {
        return payMode;
    }

    public PayMode getPayType() {
        return payMode;
    }

    public PayMode getPaymentMethod() {
        return payMode;
    }

    public void markStarted() {
        started = true;
    }

    public void markCreateOrderStarted() {
        createOrderStarted = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFailed() {
        return finished && !result.isSuccess();
    }

    public boolean isCanceled() {
        return cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
