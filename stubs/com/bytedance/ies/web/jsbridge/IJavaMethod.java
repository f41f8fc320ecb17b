// Stand-in for the JS bridge SDK's (com.bytedance.ies.web.jsbridge) native method: called with the
// page's message and the result object it fills.
package com.bytedance.ies.web.jsbridge;

import org.json.JSONObject;

import unnamed.JsMessage;

public interface IJavaMethod {
    void call(JsMessage jsMessage, JSONObject result) throws Exception;
}
