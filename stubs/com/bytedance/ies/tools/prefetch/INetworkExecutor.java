// Stands in for the prefetch SDK's network executor: the app's transport that the prefetch manager
// sends its GET and POST requests through, and the response it hands back.
package com.bytedance.ies.tools.prefetch;

import java.util.Map;

import org.json.JSONObject;

public interface INetworkExecutor {
    void get(String url, Map<String, String> headers, boolean needCommonParams, Map<String, String> priority,
             Callback callback);

    void post(String url, Map<String, String> headers, String mimeType, JSONObject body, boolean needCommonParams,
              Map<String, String> priority, Callback callback);

    interface Callback {
        void onRequestSucceed(HttpResponse response);

        void onRequestFailed(Throwable throwable);
    }

    class HttpResponse {
        public String body;
        public Map<String, String> headers;
        public int statusCode;
    }

    /** A fetched result as a listener gets it: the body (c) and how the cache served it (d). */
    class b {
        private final String body;
        private final String status;

        public b(String body, String status) {
            this.body = body;
            this.status = status;
        }

        public String c() {
            return body;
        }

        public String d() {
            return status;
        }
    }
}
