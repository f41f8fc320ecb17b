// Stands in for the account SDK's TikTok platform service over TikTok's authorisation (a sign-in
// provider, not rebuilt): no TikTok app opens. It keeps the callback as the pending authorisation
// and, as the TikTok app would, starts the request's entry activity with the answer in its extras:
// the auth code of the TikTok account signed in on the device (deviceAuthCode; none unless set)
// with the request's state, or with none a cancel (error code -2).
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.account.platform.api.ITiktokService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.Request;

public class TiktokServiceImpl implements ITiktokService {
    public static volatile String deviceAuthCode;
    static volatile AuthorizeCallback pending;

    @Override
    public void authorize(Activity activity, Request request, AuthorizeCallback callback) {
        pending = callback;
        Intent answer = new Intent().setClassName(activity, request.e).putExtra("_bytedance_params_type", 2);
        if (deviceAuthCode == null) {
            answer.putExtra("_bytedance_params_error_code", -2).putExtra("_bytedance_params_error_msg", "cancel");
        } else {
            answer.putExtra("_bytedance_params_authcode", deviceAuthCode).putExtra("_bytedance_params_state", request.d);
        }
        activity.startActivity(answer);
    }
}
