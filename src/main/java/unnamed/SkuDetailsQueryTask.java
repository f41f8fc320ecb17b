/*
 * Callable that, when run, calls zza on the BillingManager's billing service with 3, the package
 * name of the manager's context, the b() value of the SKU details, the continuation token and
 * null, and returns that call's result; any exception it throws propagates out of call.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsQueryTask implements Callable<Object> {
    public SkuDetailsQueryTask(BillingManager billingManager, SkuDetails skuDetails, String str) {
        this.details = skuDetails;
        this.continuationToken = str;
        this.billingClient = billingManager;
    }

    public final BillingManager billingClient;
    public final SkuDetails details;
    public final String continuationToken;

    @Override
    public final Object call() throws Exception {
        return BillingManager.getBillingService(this.billingClient).zza(3, BillingManager.getContext(this.billingClient).getPackageName(), this.details.b(), continuationToken, (String) null);
    }
}
