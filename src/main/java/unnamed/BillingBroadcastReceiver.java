/*
 * Delivers purchase updates from a broadcast to a PurchasesUpdatedListener: onReceive parses the
 * billing result and the purchase list from the intent and hands both to the listener. register
 * adds a receiver at most once per instance, guarded by the registered flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingBroadcastReceiver extends BroadcastReceiver {
    public final PurchaseReceiverHolder client;
    public final PurchasesUpdatedListener listener;
    /**
     * Set after the first register call so later calls return early instead of registering again.
     */
    public boolean registered;

    public BillingBroadcastReceiver(final PurchaseReceiverHolder taskHandler, final PurchasesUpdatedListener purchasesUpdatedListener) {
        this.client = taskHandler;
        this.listener = purchasesUpdatedListener;
    }

    /**
     * The marker argument is ignored; this overload only delegates to the two-argument
     * constructor.
     */
    public BillingBroadcastReceiver(final PurchaseReceiverHolder taskHandler, final PurchasesUpdatedListener purchasesUpdatedListener, final BillingReceiverMarker marker) {
        this(taskHandler, purchasesUpdatedListener);
    }

    public static PurchasesUpdatedListener getListener(final BillingBroadcastReceiver receiver) {
        return receiver.listener;
    }

    public final void register(final Context context, final IntentFilter intentFilter) {
        if (this.registered) {
            return;
        }
        // The receiver registered is the one obtained from client through
        // PurchaseReceiverHolder.getReceiver, not necessarily this instance.
        context.registerReceiver(PurchaseReceiverHolder.getReceiver(this.client), intentFilter);
        this.registered = true;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        this.listener.onPurchasesUpdated(BillingUtils.parseResult(intent, "BillingBroadcastManager"), BillingUtils.parsePurchases(intent.getExtras()));
    }
}
