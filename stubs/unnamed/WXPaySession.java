// Stand-in for the pay SDK's WeChat payment session (the payment SDK, not rebuilt): the session
// keeps the WeChat API its callback intents are handed to; it sends no pay request, so its
// payment stays unpaid.
package unnamed;

import com.bytedance.flutter.vessel_extra.pay.SSPaySession;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXPaySession implements SSPaySession {
    private final IWXAPI wxApi;
    private boolean fromService;
    private String taskIntent;

    public WXPaySession(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    /**
     * The session was started by the pay service for a client, not by an activity.
     */
    public void setFromService(boolean fromService) {
        this.fromService = fromService;
    }

    /**
     * The intent (as its URI text) of the client's task to return to after the payment.
     */
    public void setTaskIntent(String taskIntent) {
        this.taskIntent = taskIntent;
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
