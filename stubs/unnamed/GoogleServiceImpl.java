// Stands in for the account SDK's Google platform service over Google sign-in (a sign-in provider,
// not rebuilt): no Google screen opens. The Google account signed in on the device (its id token in
// deviceIdToken; none unless set) authorises at once, on the main thread; with none the
// authorisation fails as cancelled.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.account.platform.api.IGoogleService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public class GoogleServiceImpl implements IGoogleService {
    public static volatile String deviceIdToken;

    @Override
    public CallbackHandler authorize(Activity activity, int requestCode, AuthorizeCallback callback) {
        String token = deviceIdToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                callback.onError(new ResultInfo(-2, "cancel"));
                return;
            }
            Bundle data = new Bundle();
            data.putString("idToken", token);
            data.putLong("expire_in", 3600L);
            callback.onSuccess(data);
        });
        return (code, resultCode, data) -> {
        };
    }

    @Override
    public boolean isGooglePlayServiceAvailable() {
        return true;
    }
}
