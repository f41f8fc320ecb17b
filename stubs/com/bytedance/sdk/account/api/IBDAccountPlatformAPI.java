// Stands in for the account SDK's platform API: signs in or binds with a third-party platform's
// access token or auth code through the passport server (BDAccountDelegate serves it).
package com.bytedance.sdk.account.api;

import java.util.Map;

import unnamed.AccountBridge;
import unnamed.AccountCallbackHost;

public interface IBDAccountPlatformAPI {
    void ssoWithAccessTokenLogin(String clientKey, String clientSecret, String accessToken, long expiresIn, Map<String, String> extras, AccountCallbackHost.LoginSessionCallback callback);

    void ssoWithAccessTokenLogin(String clientKey, String clientSecret, String accessToken, String idToken, long expiresIn, String code, AccountCallbackHost.LoginSessionCallback callback);

    void ssoWithAccessTokenBind(String clientKey, String clientSecret, String accessToken, long expiresIn, Map<String, String> extras, AccountBridge.AccountBridgeCallback callback);

    void ssoWithAccessTokenBind(String clientKey, String clientSecret, String accessToken, String idToken, long expiresIn, String code, AccountBridge.AccountBridgeCallback callback);

    void ssoWithAuthCodeLogin(String clientKey, String clientSecret, String authCode, long expiresIn, Map<String, String> extras, AccountCallbackHost.LoginSessionCallback callback);

    void ssoWithAuthCodeBind(String clientKey, String clientSecret, String authCode, long expiresIn, Map<String, String> extras, AccountBridge.AccountBridgeCallback callback);

    void shareLogin(String authCode, String clientKey, String clientSecret, Map<String, String> extras, AccountCallbackHost.LoginSessionCallback callback);
}
