/*
 * Carries a Google Play billing Purchase together with a verification flag, as a bean for the
 * payment core.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.ss.caijing.globaliap.paycore.ICJBaseBean;

public class PurchaseWrapper implements ICJBaseBean {
    public Purchase purchase;
    public boolean verified;
    public String orderId;
    public String purchaseToken;

    public PurchaseWrapper(Purchase purchase, boolean verified) {
        this.purchase = purchase;
        this.verified = verified;
        // orderId and purchaseToken stay null when the purchase or its account identifiers are null.
        if (purchase != null && purchase.getAccountIdentifiers() != null) {
            orderId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
            purchaseToken = purchase.getAccountIdentifiers().getObfuscatedProfileId();
        }
    }
}
