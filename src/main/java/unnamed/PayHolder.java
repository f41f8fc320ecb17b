package unnamed;

import com.bytedance.android.livesdkapi.wallet.PayCallback;

/**
 * Holds the pay callback of the charge panel that is open, for the one process-wide pay flow.
 */
public class PayHolder {
    private static final PayHolder INSTANCE = new PayHolder();

    public PayCallback callback;

    public static PayHolder getInstance() {
        return INSTANCE;
    }
}
