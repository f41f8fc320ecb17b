// Stand-in for the account SDK's IBDAccountAPI: the account calls a session can make.
package com.bytedance.sdk.account.api;

import java.util.Map;

import unnamed.LogoutResponse;
import unnamed.MessageHandler;

public interface IBDAccountAPI {
    void logout(String scene, Map<String, String> extras, MessageHandler<LogoutResponse> callback);
}
