/*
 * Holds request settings as plain strings and turns them into a RequestData. It parses the header,
 * body and extra JSON text, and packs the timeout and request type into an ordered string map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestConfig2 {
  public final String name;
  public final boolean cached;
  public final String path;
  public final String requestType;
  public final String extraJson;
  public final long timeoutMs;
  public final String headersJson;
  public final String bodyJson;

  public RequestConfig2(
      String name,
      String path,
      String requestType,
      String headers,
      String body,
      String extra,
      boolean cached,
      long timeoutMs) {
    this.name = name;
    this.path = path;
    this.requestType = requestType;
    this.headersJson = headers;
    this.bodyJson = body;
    this.extraJson = extra;
    this.cached = cached;
    this.timeoutMs = timeoutMs;
  }

  public final RequestData toRequest() throws JSONException {
    // Each null string yields a null object rather than an empty one; non-null text goes through
    // toJsonObject, whose JSONException reaches the caller.
    JSONObject headers = this.headersJson != null ? StringUtils3.toJsonObject(this.headersJson) : null;
    JSONObject body = this.bodyJson != null ? StringUtils3.toJsonObject(this.bodyJson) : null;
    JSONObject extra = this.extraJson != null ? StringUtils3.toJsonObject(this.extraJson) : null;
    // Insertion order keeps timeout first. For example, timeoutMs 3000 with an empty requestType
    // gives only {timeout=3000}.
    Map<String, String> map = new LinkedHashMap<>();
    map.put("timeout", String.valueOf(this.timeoutMs));
    if (this.requestType != null && this.requestType.length() != 0) {
      map.put("requestType", this.requestType);
    }

    return new RequestData(
        this.name,
        this.path,
        headers,
        body,
        extra,
        this.cached,
        map);
  }
}
