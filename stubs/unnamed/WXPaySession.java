// Stand-in for the pay SDK's WeChat payment session (the payment SDK, not rebuilt): the session
// keeps the WeChat API its callback intents are handed to; it sends no pay request, so its
// payment stays unpaid.
package unnamed;

import com.bytedance.flutter.vessel_extra.pay.SSPaySession;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXPaySession implements SSPaySession {
    private final IWXAPI wxApi;

    public WXPaySession(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    @Override
    public void notifyResult(String result) {
    }

    @Override
    public void start() throws ResourceException {
    }
}
