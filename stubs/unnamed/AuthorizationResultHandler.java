// Stands in for the account SDK's TikTok result dispatch: hands TikTok's authorisation response (null
// when the answer could not be read) to the authorisation in progress (TiktokServiceImpl's pending
// callback): its auth code and state on success (error code 0), else the error.
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;

public final class AuthorizationResultHandler {
    private AuthorizationResultHandler() {
    }

    public static void handleResult(Authorization.Response response) {
        AuthorizeCallback callback = TiktokServiceImpl.pending;
        TiktokServiceImpl.pending = null;
        if (response == null || response.errorCode != 0) {
            callback.onError(response == null ? new ResultInfo("no response") : new ResultInfo(response.errorCode, response.errorMsg));
            return;
        }
        Bundle data = new Bundle();
        data.putString("auth_code", response.authCode);
        data.putString("state", response.state);
        callback.onSuccess(data);
    }
}
