// Stands in for the account SDK's settings service (the account SDK is not rebuilt): the login-info
// config its settings carry.
package com.bytedance.sdk.account.platform.api;

import org.json.JSONObject;

public interface IAccountSettingsService {
    JSONObject getLoginInfoConfig();
}
