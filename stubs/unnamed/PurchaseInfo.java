// Stands in for the PipoPay payment SDK's purchase (the maker's, not rebuilt): the store purchase's
// JSON, signature and token.
package unnamed;

public class PurchaseInfo {
    public final String originalJson;
    public final String signature;
    public final String purchaseToken;

    public PurchaseInfo(String originalJson, String signature, String purchaseToken) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
