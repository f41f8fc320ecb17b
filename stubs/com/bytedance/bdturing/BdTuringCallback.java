// Stand-in for the verification SDK's BdTuringCallback: the result of one human-verification check.
package com.bytedance.bdturing;

import org.json.JSONObject;

public interface BdTuringCallback {
    void onSuccess(int code, JSONObject extra);

    void onFail(int code, JSONObject extra);
}
