// Stand-in for the pay SDK's session manager (the payment SDK, not rebuilt): it knows the payment
// session now running, if any. Nothing starts a session here, so there is none: every payment
// stays unpaid.
package unnamed;

import com.bytedance.flutter.vessel_extra.pay.SSPaySession;

public class SSPayManager {
    private static final SSPayManager sInstance = new SSPayManager();

    private SSPayManager() {
    }

    public static SSPayManager getInstance() {
        return sInstance;
    }

    public SSPaySession getCurrentSession() {
        return null;
    }
}
