/*
 * Account task that signs in or binds an account with an access token taken from a Bundle: it
 * reads the token, creates a fresh callback and calls the account API with the client key and
 * secret from its host. The nested factory builds one instance per mode, from a callback host for
 * login or an account bridge for bind.
 */
package unnamed;

import android.os.Bundle;

public class TokenSsoHandler extends AccountTask {
	public String accessToken;
	public AccountCallbackHost.LoginSessionCallback loginCallback;
	public AccountBridge.AccountBridgeCallback bindCallback;


	public TokenSsoHandler(AccountCallbackHost callbackHost) {
		super(callbackHost);
	}
	public TokenSsoHandler(AccountBridge accountBridge) {
		super(accountBridge);
	}

	@Override
	public void login(Bundle data) {
		// login is a no-op without a callback host, and bind is a no-op without a accountBridge.
		if (callbackHost == null) {
			return;
		}


		// The token must be read before the API call, which passes the accessToken field; each
		// call replaces the stored callback.
		readAccessToken(data);
		loginCallback = callbackHost.new LoginSessionCallback();


		callbackHost.accountApi.ssoWithAccessTokenLogin(
				callbackHost.clientKey,
				callbackHost.clientSecret,
				accessToken,
				0L,
				null,
				loginCallback
		);
	}

	@Override
	public void bind(Bundle data) {
		if (accountBridge == null) {
			return;
		}

		readAccessToken(data);
		bindCallback = accountBridge.new AccountBridgeCallback();


		accountBridge.accountApi.ssoWithAccessTokenBind(
				accountBridge.clientKey,
				accountBridge.clientSecret,
				accessToken,
				0L,
				null,
				bindCallback
		);
	}


	public final void readAccessToken(Bundle data) {
		// A missing key leaves accessToken null.
		accessToken = data.getString("access_token");
	}

	public static class SsoHandlerFactory implements AccountTask.BaseLoginHandlerFactory {

		@Override
		public AccountTask createForLogin(AccountCallbackHost callbackHost) {
			return new TokenSsoHandler(callbackHost);
		}

		@Override
		public AccountTask createForBind(AccountBridge accountBridge) {
			return new TokenSsoHandler(accountBridge);
		}
	}
}
