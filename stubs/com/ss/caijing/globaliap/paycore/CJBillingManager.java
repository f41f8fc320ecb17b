// Stand-in for the global IAP SDK's billing manager (the maker's, not rebuilt). It drives Play billing's
// client (served, billing 7.1.1): connects, buys a product (a one-time product, or a subscription) with
// the order's account and profile ids, consumes a bought product (acknowledges a subscription) and lists
// the user's products. With no Play Store the connection answers BILLING_UNAVAILABLE: nothing is bought.
package com.ss.caijing.globaliap.paycore;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.ss.caijing.globaliap.paycore.callbacklistener.BillingConsumeFinishedListener;
import com.ss.caijing.globaliap.paycore.callbacklistener.BillingPurchasesUpdatedListener;
import com.ss.caijing.globaliap.paycore.callbacklistener.IQueryPurchaseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BillingStatus;
import unnamed.PurchaseWrapper;

public class CJBillingManager {
    private static final int OK = BillingClient.BillingResponseCode.OK;
    private final BillingClient client;
    /** The purchase flow launched last and who hears its outcome (null once told). */
    private BillingPurchasesUpdatedListener purchaseListener;
    private SkuDetails purchasing;

    public CJBillingManager(Context context) {
        client = BillingClient.newBuilder(context).setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }

    private static BillingStatus status(BillingResult result) {
        return new BillingStatus(result.getResponseCode(), result.getDebugMessage());
    }

    /** Connects to the store; the listener hears whether it can be used. */
    public void q(IBillingServiceSetUpListener listener) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == OK) {
                    listener.onConnectServiceSucceed();
                } else {
                    listener.onConnectServiceFailed(status(result));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Buys the product for the order its account and profile ids name; the listener hears the outcome. */
    public void l(Activity activity, String productId, String accountId, String profileId, boolean subscription,
            BillingPurchasesUpdatedListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(productId))
                .setType(subscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP).build();
        client.querySkuDetailsAsync(params, (result, skus) -> {
            if (result.getResponseCode() != OK || skus == null || skus.isEmpty()) {
                listener.onPurchasesCompleted(result.getResponseCode() != OK ? status(result)
                        : new BillingStatus(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "no such product"), null, null);
                return;
            }
            purchaseListener = listener;
            purchasing = skus.get(0);
            BillingResult launched = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(purchasing)
                    .setObfuscatedAccountId(accountId).setObfuscatedProfileId(profileId).build());
            if (launched.getResponseCode() != OK) {
                onPurchasesUpdated(launched, null);
            }
        });
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        BillingPurchasesUpdatedListener listener = purchaseListener;
        purchaseListener = null;
        if (listener != null) {
            Purchase purchase = purchases == null || purchases.isEmpty() ? null : purchases.get(0);
            // Not verified: the app's store key, which checks a purchase's signature, is not here.
            listener.onPurchasesCompleted(status(result), purchase == null ? null : new PurchaseWrapper(purchase, false), purchasing);
        }
    }

    /** Consumes the bought product (acknowledges the subscription) that the token names. */
    public void i(boolean subscription, String purchaseToken, BillingConsumeFinishedListener listener) {
        if (subscription) {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                    result -> listener.onConsumeFinished(status(result)));
        } else {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                    (result, token) -> listener.onConsumeFinished(status(result)));
        }
    }

    /** The user's one-time products the store holds (null when it could not tell). */
    public void o(IQueryPurchaseListener listener) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() != OK) {
                        listener.onQueryFinished(null);
                        return;
                    }
                    List<PurchaseWrapper> wrapped = new ArrayList<>();
                    for (Purchase purchase : purchases) {
                        wrapped.add(new PurchaseWrapper(purchase, false));
                    }
                    listener.onQueryFinished(wrapped);
                });
    }

    public interface IBillingServiceSetUpListener {
        void onConnectServiceSucceed();

        void onConnectServiceFailed(BillingStatus status);
    }
}
