// Stands in for the account SDK's login callback host: the authorisation callback of a platform
// login. Once the platform authorised, the platform's handler signs in at the passport server with
// what it returned; its LoginSessionCallback receives the server's answer and hands it to
// onLoginSuccess or onLoginError (a failed authorisation goes to onLoginError too).
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class AccountCallbackHost extends AbstractAuthorizeCallback {
    public int platformType;
    public boolean useShareLogin;

    public AccountCallbackHost(Context context, String clientKey, String clientSecret) {
        super(context, clientKey, clientSecret);
    }

    @Override
    public void onSuccess(Bundle data) {
        AccountTask.BaseLoginHandlerFactory factory = platformHandlers.get(clientKey);
        if (factory == null) {
            onLoginError(toAuthResult(new ResultInfo("Unknown platform " + clientKey)));
            return;
        }
        factory.createForLogin(this).login(data);
    }

    @Override
    public void onError(ResultInfo error) {
        onLoginError(toAuthResult(error));
    }

    public void onLoginSuccess(ApiResponse response) {
    }

    public void onLoginError(ApiResponse response) {
    }

    public class LoginSessionCallback extends MessageHandler<ApiResponse> {
        @Override
        public void onMessage(ApiResponse response) {
            if (response.success) {
                onLoginSuccess(response);
            } else {
                onLoginError(response);
            }
        }
    }
}
