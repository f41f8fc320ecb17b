/*
 * Runnable that, when run, reports a consume response to the stored listener, passing a fixed
 * response code and the value from the stored params' a().
 */
package unnamed;

import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeResponseTask implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams result;

    @Override
    public final void run() {
        this.listener.onConsumeResponse(BillingResponseCode.n, this.result.a());
    }

    public ConsumeResponseTask(BillingManager billingManager, ConsumeResponseListener consumeResponseListener, ConsumeParams consumeParams) {
        this.listener = consumeResponseListener;
        this.result = consumeParams;
    }
}
