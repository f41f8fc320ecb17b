// Stands in for the account SDK's LINE platform service over LINE's login (a sign-in provider, not
// rebuilt): no LINE screen opens. The LINE account signed in on the device (its access token in
// deviceAccessToken; none unless set) authorises at once, on the main thread; with none the
// authorisation fails as cancelled.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.account.platform.api.ILineService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public class LineServiceImpl implements ILineService {
    public static volatile String deviceAccessToken;

    @Override
    public CallbackHandler authorize(Activity activity, AuthorizeCallback callback) {
        String token = deviceAccessToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                callback.onError(new ResultInfo(-2, "cancel"));
                return;
            }
            Bundle data = new Bundle();
            data.putString("access_token", token);
            callback.onSuccess(data);
        });
        return (code, resultCode, data) -> {
        };
    }
}
