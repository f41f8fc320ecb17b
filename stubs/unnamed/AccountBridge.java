// Stands in for the account SDK's bind bridge: the authorisation callback of a platform bind; its
// AccountBridgeCallback receives the passport server's answer to the bind.
package unnamed;

import android.content.Context;

public class AccountBridge extends AbstractAuthorizeCallback {
    public int platformType;

    public AccountBridge(Context context, String clientKey, String clientSecret) {
        super(context, clientKey, clientSecret);
    }

    public class AccountBridgeCallback extends MessageHandler<ApiResponse> {
        @Override
        public void onMessage(ApiResponse response) {
        }
    }
}
