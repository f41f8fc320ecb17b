/*
 * Holds per-request state for an OkHttp call: a header map, a free-form extras map, a client, and
 * request and session ids. The constructor assigns a random UUID string as the request id, which
 * setRequestId can replace. Headers stored through putHeader reach a request only when
 * applyHeaders is called with its builder.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class RequestContext {
    public Map<String, Object> extras;

    public final Map<String, String> headers;

    public OkHttpClient client;

    public String requestId;

    public String sessionId;

    public RequestContext(OkHttpClient httpClient) {
        requestId = null;
        headers = new HashMap<>();
        this.sessionId = null;
        client = httpClient;
        setRequestId(UUID.randomUUID().toString());
    }

    public void applyHeaders(Request.Builder builder) {
        if (builder != null) {
            if (headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    // Null or empty keys are skipped and null values are sent as empty strings, so
                    // addHeader never receives null.
                    if (!TextUtils.isEmpty(key)) {
                        String value = entry.getValue();
                        if (value == null) {
                            value = "";
                        }
                        // addHeader appends, so applying the same context twice to one builder
                        // duplicates every header.
                        builder.addHeader(key, value);
                    }
                }
            }
        }
    }

    public void setSessionId(String id) {
        sessionId = id;
    }

    public void setExtras(Map<String, Object> map) {
        extras = map;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String id) {
        requestId = id;
    }

    public void putHeader(String key, String val) {
        headers.put(key, val);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
