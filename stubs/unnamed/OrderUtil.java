// Stand-in for the global IAP SDK's order helpers (the maker's, not rebuilt): the order's ids a purchase
// carries through the store (its account id: app, user and merchant; its profile id: trade and amount),
// and the confirmation data of a purchase, with those ids as its payload.
package unnamed;

public class OrderUtil {
    public static String buildOrderInfo(String appId, String uid, String merchantId) {
        return appId + "," + uid + "," + merchantId;
    }

    public static String buildPriceLabel(String tradeNo, long tradeAmount) {
        return tradeNo + "," + tradeAmount;
    }

    /** Null without a purchase. */
    public static OrderRequest toRequest(BillingStatus status, PurchaseWrapper purchase) {
        if (purchase == null || purchase.purchase == null) {
            return null;
        }
        return new OrderRequest(purchase.purchase, purchase.orderId + ";" + purchase.purchaseToken);
    }
}
