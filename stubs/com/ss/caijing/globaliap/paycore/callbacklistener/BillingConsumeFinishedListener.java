// Stand-in for the global IAP SDK's billing callbacks (the maker's, not rebuilt): a purchase consumed.
package com.ss.caijing.globaliap.paycore.callbacklistener;

import unnamed.BillingStatus;

public interface BillingConsumeFinishedListener {
    void onConsumeFinished(BillingStatus status);
}
