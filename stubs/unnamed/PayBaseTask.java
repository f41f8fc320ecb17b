// Stands in for the PipoPay payment SDK's server task base (the maker's, not rebuilt): a task for an
// account, with its code and title, the check before it runs (the SDK set up and an account given)
// and its callback.
package unnamed;

import android.text.TextUtils;

import com.bytedance.android.pipopay.PipoPay;
import com.bytedance.android.pipopay.impl.net.PayApiCallback;

public abstract class PayBaseTask<T> {
    public final String accountId;
    public PayApiCallback<T> callback;

    public PayBaseTask(String accountId) {
        this.accountId = accountId;
    }

    public abstract int getCode();

    public abstract String getTitle();

    public void setCallback(PayApiCallback<T> callback) {
        this.callback = callback;
    }

    public PaymentResponse preCheck() {
        if (PipoPay.getPipoPayService().getConfiguration() == null) {
            return new PaymentResponse(getCode(), -1, getTitle() + ": pipo pay not inited");
        }
        if (TextUtils.isEmpty(accountId)) {
            return new PaymentResponse(getCode(), -1, getTitle() + ": no account");
        }
        return new PaymentResponse(0, 0, "");
    }
}
