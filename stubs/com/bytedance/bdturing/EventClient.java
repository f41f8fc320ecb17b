// Stand-in for the verification SDK's EventClient: where the SDK sends its own events.
package com.bytedance.bdturing;

import org.json.JSONObject;

public interface EventClient {
    void onEvent(String eventName, JSONObject params);
}
