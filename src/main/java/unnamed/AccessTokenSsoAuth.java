/*
 * Turns an access token carried in a Bundle into either a single sign-on login or an account bind
 * call. Login goes through the AccountCallbackHost given to one constructor, and bind goes through
 * the AccountBridge given to the other. Each path reads the token fields, creates a callback owned
 * by that host, and passes the host's client key, client secret and the token to the matching
 * accountApi method. Factory2 maps each path to its constructor.
 */
package unnamed;

import android.os.Bundle;

public class AccessTokenSsoAuth extends AccountTask {
    public String accessToken;
    public long expiresIn;
    public AccountCallbackHost.LoginSessionCallback loginListener;
    public AccountBridge.AccountBridgeCallback bindListener;

    public AccessTokenSsoAuth(AccountCallbackHost host) {
        super(host);
    }

    public AccessTokenSsoAuth(AccountBridge bridge) {
        super(bridge);
    }

    /**
     * Stores the token and its lifetime in fields that login and bind then pass on; the user_id
     * entry is fetched and discarded.
     */
    public final void readAccessToken(Bundle b) {
        accessToken = b.getString("access_token");
        b.getString("user_id");
        expiresIn = b.getLong("expires_in");
    }

    @Override
    public void login(Bundle b) {
        if (callbackHost != null) {
            readAccessToken(b);
            loginListener = callbackHost.new LoginSessionCallback();
            callbackHost.accountApi.ssoWithAccessTokenLogin(callbackHost.clientKey,
                    callbackHost.clientSecret, accessToken, expiresIn, null,
                    loginListener);
        }
    }

    @Override
    public void bind(Bundle b) {
        if (accountBridge != null) {
            readAccessToken(b);
            bindListener = accountBridge.new AccountBridgeCallback();
            accountBridge.accountApi.ssoWithAccessTokenBind(accountBridge.clientKey,
                    accountBridge.clientSecret, accessToken, expiresIn, null,
                    bindListener);
        }
    }

    public static class Factory2 implements AccountTask.BaseLoginHandlerFactory {

        @Override
        public AccountTask createForLogin(AccountCallbackHost host) {
            return new AccessTokenSsoAuth(host);
        }

        @Override
        public AccountTask createForBind(AccountBridge bridge) {
            return new AccessTokenSsoAuth(bridge);
        }
    }
}
