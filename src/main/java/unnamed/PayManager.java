package unnamed;

import android.app.Activity;

import com.bytedance.android.livesdkapi.wallet.PayCallback;

import java.util.List;

/**
 * The store payment the wallet center hands its payment calls to. No store is linked into this
 * build, so every product query and charge answers failed (nothing paid) to the callback given to
 * initPay; before initPay or after releasePay nobody is told.
 */
public class PayManager {
    public static final int TYPE_QUERY = 1;
    public static final int TYPE_CHARGE = 2;

    private PayCallback callback;

    public void initPay(String productId, String extra, Activity context, PayCallback callback) {
        this.callback = callback;
    }

    public void releasePay() {
        callback = null;
    }

    public void queryWallet(List<String> productIds) {
        if (callback != null) {
            callback.onFailed(TYPE_QUERY, -1, "store unavailable", null);
        }
    }

    public void charge(int chargeType, String productId, long diamond) {
        if (callback != null) {
            callback.onFailed(TYPE_CHARGE, -1, "store unavailable", null);
        }
    }
}
