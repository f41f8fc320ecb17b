/*
 * Bundles a billing Purchase with a verified flag, copying two strings from purchase.a() into
 * orderId and purchaseToken; both stay null when either object is null.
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
        if (purchase != null && purchase.a() != null) {
            orderId = purchase.a().a();
            purchaseToken = purchase.a().b();
        }
    }
}
