/*
 * Pairs an Android Context with a billing broadcast receiver so that purchase-update broadcasts
 * reach a PurchasesUpdatedListener. The receiver is created once in the constructor with a
 * back-reference to this holder, and register() performs the subscription using the stored
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.android.billingclient.api.PurchasesUpdatedListener;

import org.jetbrains.annotations.NotNull;

public final class PurchaseReceiverHolder {

  @NotNull
  public final Context context;

  public final BillingBroadcastReceiver receiver;

  public PurchaseReceiverHolder(@NotNull Context context, @NonNull PurchasesUpdatedListener listener) {
    super();
    this.context = context;
    BillingBroadcastReceiver base = new BillingBroadcastReceiver(this, listener, null);
    this.receiver = base;
  }

  public static BillingBroadcastReceiver getReceiver(PurchaseReceiverHolder holder) {
    return holder.receiver;
  }

  public final void register() {
    // Listens only for the billing purchases-updated action, on the stored context.
    this.receiver.register(this.context, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
  }

  @NonNull
  public final PurchasesUpdatedListener getListener() {
    return BillingBroadcastReceiver.getListener(receiver);
  }
}
