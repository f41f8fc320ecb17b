// Stand-in for the global IAP SDK's order confirmation data (the maker's, not rebuilt): what the IAP
// server checks of a store purchase (Play billing's Purchase) and the order it pays.
package unnamed;

import com.android.billingclient.api.Purchase;

public class OrderRequest {
    private final Purchase purchase;
    private final String payload;

    public OrderRequest(Purchase purchase, String payload) {
        this.purchase = purchase;
        this.payload = payload;
    }

    public String getSkuId() {
        return purchase.getProducts().isEmpty() ? null : purchase.getProducts().get(0);
    }

    public String getOrderId() {
        return purchase.getOrderId();
    }

    public String getPackageName() {
        return purchase.getPackageName();
    }

    public long getPurchaseTime() {
        return purchase.getPurchaseTime();
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    public String getPayload() {
        return payload;
    }
}
