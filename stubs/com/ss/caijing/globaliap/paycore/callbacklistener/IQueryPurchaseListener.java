// Stand-in for the global IAP SDK's billing callbacks (the maker's, not rebuilt): the purchases the
// store holds for the user (null when it could not tell).
package com.ss.caijing.globaliap.paycore.callbacklistener;

import java.util.List;

import unnamed.PurchaseWrapper;

public interface IQueryPurchaseListener {
    void onQueryFinished(List<PurchaseWrapper> purchases);
}
