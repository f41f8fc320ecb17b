// Stand-in for the global IAP SDK's billing callbacks (the maker's, not rebuilt): a purchase flow's
// outcome, with its purchase and the product's details when the store gave them.
package com.ss.caijing.globaliap.paycore.callbacklistener;

import com.android.billingclient.api.SkuDetails;

import unnamed.BillingStatus;
import unnamed.PurchaseWrapper;

public interface BillingPurchasesUpdatedListener {
    void onPurchasesCompleted(BillingStatus status, PurchaseWrapper purchase, SkuDetails skuDetails);
}
