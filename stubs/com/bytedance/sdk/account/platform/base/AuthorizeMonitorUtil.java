// Stands in for the account SDK's platform authorisation monitor: reports the outcome of one
// platform's authorisation as an AppLog event.
package com.bytedance.sdk.account.platform.base;

import com.ss.android.common.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizeMonitorUtil {
    private AuthorizeMonitorUtil() {
    }

    /** platform, status (1 success), error code and message, whether it was a login, extra params. */
    public static void c(String platform, int status, String errorCode, String errorMessage, boolean isLogin,
            JSONObject extra) {
        JSONObject params = extra == null ? new JSONObject() : extra;
        try {
            params.put("platform", platform);
            params.put("status", status);
            params.put("error_code", errorCode);
            params.put("error_msg", errorMessage);
            params.put("is_login", isLogin ? 1 : 0);
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3("passport_oauth_result", params);
    }
}
