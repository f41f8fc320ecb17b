package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * One prefetch request of a page: its name and path, headers, body and extra as JSON, whether a
 * cached answer may serve it, and further options (timeout, requestType).
 */
public class RequestData {
    public final String name;
    public final String path;
    public final JSONObject headers;
    public final JSONObject body;
    public final JSONObject extra;
    public final boolean cached;
    public final Map<String, String> options;

    public RequestData(String name, String path, JSONObject headers, JSONObject body, JSONObject extra,
                       boolean cached, Map<String, String> options) {
        this.name = name;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.extra = extra;
        this.cached = cached;
        this.options = options;
    }
}
