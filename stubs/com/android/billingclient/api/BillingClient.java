// Stand-in for Play billing's BillingClient (Play billing is not served by Maven Central): its response codes,
// and the client a pay flow launches purchases with. No Play Store runs here, so billing is unavailable: a
// product query and launched purchase answer BILLING_UNAVAILABLE with no purchase (unpaid), to the caller and to the listener.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Asks the store for the details of the products; the answer goes to the listener. */
    public abstract void querySkuDetailsAsync(List<String> skus, SkuDetailsResponseListener listener);

    /** Starts the store's purchase of the params' product; the result also goes to the purchases listener. */
    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            final PurchasesUpdatedListener purchasesListener = listener;
            return new BillingClient() {
                @Override
                public void querySkuDetailsAsync(List<String> skus, SkuDetailsResponseListener listener) {
                    new Handler(Looper.getMainLooper()).post(
                            () -> listener.onSkuDetailsResponse(BillingResponseCode.BILLING_UNAVAILABLE, null));
                }

                @Override
                public int launchBillingFlow(Activity activity, BillingFlowParams params) {
                    if (purchasesListener != null) {
                        new Handler(Looper.getMainLooper()).post(
                                () -> purchasesListener.onPurchasesUpdated(BillingResponseCode.BILLING_UNAVAILABLE, null));
                    }
                    return BillingResponseCode.BILLING_UNAVAILABLE;
                }
            };
        }
    }
}
