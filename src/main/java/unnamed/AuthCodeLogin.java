/*
 * Runs an auth-code sign-in step either as a bind (built with an AccountBridge) or as a login
 * (built with an AccountCallbackHost), and the nested factory picks the matching constructor. Both
 * paths first read the code from the result Bundle, then pass it with the owner's client key and
 * secret to its accountApi.
 */
package unnamed;

import android.os.Bundle;

public class AuthCodeLogin extends AccountTask {
    public String authCode;
    public AccountBridge.AccountBridgeCallback bindListener;
    public AccountCallbackHost.LoginSessionCallback loginListener;

    public AuthCodeLogin(AccountBridge accountBridge) {
        super(accountBridge);
    }

    @Override
    public void bind(Bundle bundle) {
        // Does nothing unless this task holds a bridge; a new inner callback is created on each
        // call and kept in bindListener.
        if (this.accountBridge != null) {
            parseAuthResult(bundle);
            this.bindListener = this.accountBridge.new AccountBridgeCallback();
            AbstractAuthorizeCallback abstractAuthorizeCallback = this.accountBridge;
            abstractAuthorizeCallback.accountApi.ssoWithAuthCodeBind(abstractAuthorizeCallback.clientKey, abstractAuthorizeCallback.clientSecret, this.authCode, 0L, null, this.bindListener);
        }
    }

    @Override
    public void login(Bundle bundle) {
        if (this.callbackHost != null) {
            parseAuthResult(bundle);
            this.loginListener = this.callbackHost.new LoginSessionCallback();
            AccountCallbackHost accountCallbackHost = this.callbackHost;
            // useShareLogin chooses the API; shareLogin takes the auth code first, while
            // ssoWithAuthCodeLogin takes it after the key and secret.
            if (accountCallbackHost.useShareLogin) {
                accountCallbackHost.accountApi.shareLogin(this.authCode, accountCallbackHost.clientKey, accountCallbackHost.clientSecret, null, this.loginListener);
            } else {
                accountCallbackHost.accountApi.ssoWithAuthCodeLogin(accountCallbackHost.clientKey, accountCallbackHost.clientSecret, this.authCode, 0L, null, this.loginListener);
            }
        }
    }

    /**
     * The bundle must be non-null; a missing auth_code key leaves authCode null, and that null is
     * then passed to the API as is.
     */
    public final void parseAuthResult(Bundle bundle) {
        this.authCode = bundle.getString("auth_code");
        // state and granted permissions are read but not used
        bundle.getString("state");
        bundle.getString("grantedPermissions");
    }

    public AuthCodeLogin(AccountCallbackHost accountCallbackHost) {
        super(accountCallbackHost);
    }

    public static class AuthCodeLoginFactory implements AccountTask.BaseLoginHandlerFactory {
        @Override
        public AccountTask createForLogin(AccountCallbackHost accountCallbackHost) {
            return new AuthCodeLogin(accountCallbackHost);
        }

        @Override
        public AccountTask createForBind(AccountBridge accountBridge) {
            return new AuthCodeLogin(accountBridge);
        }
    }
}
