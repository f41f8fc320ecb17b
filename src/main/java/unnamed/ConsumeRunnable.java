/*
 * Runnable that, when run, logs a successful consumption and passes the stored purchase and its
 * token to the consume listener.
 */
package unnamed;

import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeRunnable implements Runnable {
    public final ConsumeResponseListener listener;
    public final Purchase purchase;
    public final String purchaseToken;

    public ConsumeRunnable(BillingManager billingManager, ConsumeResponseListener listener, Purchase purchase, String purchaseToken) {
        this.listener = listener;
        this.purchase = purchase;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void run() {
        BillingLogger.info("BillingClient", "Successfully consumed purchase.");
        // The listener must be non-null; it receives exactly the purchase and token given to the
        // constructor.
        this.listener.onConsumeResponse(this.purchase, this.purchaseToken);
    }
}
