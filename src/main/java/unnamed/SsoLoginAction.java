/*
 * Runs an SSO token login or an account bind. The factory creates the task for either path. The
 * chosen entry point reads an ID token and an expiry from the extras bundle. It then passes them
 * to the account API with the host's client key and secret and with a callback created from that
 * host. Which bundle keys are read depends on the platform type and, for type 1, on whether Google
 * Play Services is available.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.account.platform.api.IGoogleService;

public class SsoLoginAction extends AccountTask {
    public String idToken;
    public long expireTime;
    public AccountCallbackHost.LoginSessionCallback loginCallback;
    public AccountBridge.AccountBridgeCallback bindCallback;

    public SsoLoginAction(AccountCallbackHost authLoginCallback) {
        super(authLoginCallback);
    }

    public SsoLoginAction(AccountBridge authLoginCallback) {
        super(authLoginCallback);
    }

    @Override
    public void bind(Bundle extras) {
        if (this.accountBridge != null) {
            // Credentials must be filled first, since the API call reads idToken and expireTime
            // from these fields.
            this.fillCredentials(extras, this.accountBridge.platformType);
            this.bindCallback = this.accountBridge.new AccountBridgeCallback();
            this.accountBridge.accountApi.ssoWithAccessTokenBind(this.accountBridge.clientKey, this.accountBridge.clientSecret, (String)null, this.idToken, this.expireTime, (String)null, this.bindCallback);
        }

    }

    @Override
    public void login(Bundle extras) {
        if (this.callbackHost != null) {
            this.fillCredentials(extras, this.callbackHost.platformType);
            this.loginCallback = this.callbackHost.new LoginSessionCallback();
            this.callbackHost.accountApi.ssoWithAccessTokenLogin(this.callbackHost.clientKey, this.callbackHost.clientSecret, (String)null, this.idToken, this.expireTime, (String)null, this.loginCallback);
        }

    }

    public final void fillCredentials(Bundle extras, int platformType) {
        if (platformType == 0) {
            this.readCredentials(extras);
        } else if (platformType == 1) {
            IGoogleService service = ServiceLocator.get(IGoogleService.class);
            // Type 1 uses the newer keys only when the service is registered and reports Play
            // Services available. Otherwise it falls back to the legacy keys, as does any type
            // other than 0 or 1.
            if (service != null && service.isGooglePlayServiceAvailable()) {
                this.readCredentials(extras);
            } else {
                this.readLegacyCredentials(extras);
            }
        } else {
            this.readLegacyCredentials(extras);
        }

    }

    public final void readLegacyCredentials(Bundle extras) {
        this.idToken = extras.getString("id_token");
        this.expireTime = extras.getLong("access_token_expiration_time");
    }

    public final void readCredentials(Bundle extras) {
        extras.getString("id");
        this.idToken = extras.getString("idToken");
        // A missing expire_in leaves expireTime at 0.
        this.expireTime = extras.getLong("expire_in", 0L);
        extras.getString("display_name");
    }

    public static class SsoLoginFactory implements AccountTask.BaseLoginHandlerFactory {
        public SsoLoginFactory() {
        }

        @Override
        public AccountTask createForLogin(AccountCallbackHost authLoginCallback) {
            return new SsoLoginAction(authLoginCallback);
        }

        @Override
        public AccountTask createForBind(AccountBridge authLoginCallback) {
            return new SsoLoginAction(authLoginCallback);
        }
    }
}
