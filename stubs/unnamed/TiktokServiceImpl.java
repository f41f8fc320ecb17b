// Stands in for the account SDK's TikTok platform service over TikTok's authorisation (a sign-in
// provider, not rebuilt): no TikTok app opens and the request's entry activity is not used. The
// TikTok account signed in on the device (the auth code it grants in deviceAuthCode; none unless
// set) authorises at once, on the main thread; with none the authorisation fails as cancelled.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.account.platform.api.ITiktokService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.Request;

public class TiktokServiceImpl implements ITiktokService {
    public static volatile String deviceAuthCode;

    @Override
    public void authorize(Activity activity, Request request, AuthorizeCallback callback) {
        String code = deviceAuthCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                callback.onError(new ResultInfo(-2, "cancel"));
                return;
            }
            Bundle data = new Bundle();
            data.putString("auth_code", code);
            data.putString("state", request.d);
            callback.onSuccess(data);
        });
    }
}
