// Stands in for the account SDK's login callback host: the authorisation callback of a platform
// login; its LoginSessionCallback receives the passport server's answer to the sign-in.
package unnamed;

import android.content.Context;

public class AccountCallbackHost extends AbstractAuthorizeCallback {
    public int platformType;
    public boolean useShareLogin;

    public AccountCallbackHost(Context context, String clientKey, String clientSecret) {
        super(context, clientKey, clientSecret);
    }

    public class LoginSessionCallback extends MessageHandler<ApiResponse> {
        @Override
        public void onMessage(ApiResponse response) {
        }
    }
}
