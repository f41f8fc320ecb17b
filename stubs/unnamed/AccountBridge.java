// Stands in for the account SDK's bind bridge: the authorisation callback of a platform bind. Once
// the platform authorised, the platform's handler binds it to the logged-in account at the passport
// server; its AccountBridgeCallback receives the server's answer and hands it to onBindSuccess or
// onBindError (a failed authorisation goes to onBindError too).
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class AccountBridge extends AbstractAuthorizeCallback {
    public int platformType;

    public AccountBridge(Context context, String clientKey, String clientSecret) {
        super(context, clientKey, clientSecret);
    }

    @Override
    public void onSuccess(Bundle data) {
        AccountTask.BaseLoginHandlerFactory factory = platformHandlers.get(clientKey);
        if (factory == null) {
            onBindError(toAuthResult(new ResultInfo("Unknown platform " + clientKey)));
            return;
        }
        factory.createForBind(this).bind(data);
    }

    @Override
    public void onError(ResultInfo error) {
        onBindError(toAuthResult(error));
    }

    public void onBindSuccess(ApiResponse response) {
    }

    public void onBindError(ApiResponse response) {
    }

    public class AccountBridgeCallback extends MessageHandler<ApiResponse> {
        @Override
        public void onMessage(ApiResponse response) {
            if (response.success) {
                onBindSuccess(response);
            } else {
                onBindError(response);
            }
        }
    }
}
