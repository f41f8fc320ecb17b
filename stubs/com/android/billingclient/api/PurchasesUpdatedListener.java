// Stand-in for Play billing's PurchasesUpdatedListener (Play billing is not served by Maven Central).
package com.android.billingclient.api;

import java.util.List;


public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
