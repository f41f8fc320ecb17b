// Stand-in for the pay SDK's session manager (the payment SDK, not rebuilt): it knows the payment
// session now running, if any, and creates WeChat sessions for a pay request (refused without
// WeChat on the device, or for a request that is not JSON). Its sessions send no pay request and
// none is kept as running, so every payment stays unpaid.
package unnamed;

import android.app.Activity;

import com.bytedance.flutter.vessel_extra.pay.SSPayCallback;
import com.bytedance.flutter.vessel_extra.pay.SSPaySession;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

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

    public SSPaySession createSession(Activity activity, IWXAPI wxApi, String request, SSPayCallback callback)
            throws WXNotInstalledException, PayRequestException {
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            throw new WXNotInstalledException();
        }
        try {
            new JSONObject(request);
        } catch (JSONException e) {
            throw new PayRequestException("not a pay request: " + request, e);
        }
        return new WXPaySession(wxApi);
    }
}
