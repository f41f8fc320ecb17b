/*
 * Mutable HTTP request description with method, URL, headers, params, timeout, content type and
 * body, exposed through public fields and getters. The defaults are GET, an empty URL, empty hash
 * maps and form-urlencoded content. Both constructors overwrite method and URL, and the
 * three-argument one ignores its flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest3 {
    public String url = "";
    public String method = "GET";
    public Map<String, String> headers = new HashMap<>();
    public Map<String, Object> params = new HashMap<>();
    /**
     * Stays 0 unless the field is assigned directly; no constructor or setter changes it.
     */
    public long timeout;
    public String contentType = "application/x-www-form-urlencoded";
    public String body;

    public HttpRequest3(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setContentType(String type) {
        this.contentType = type;
    }

    public HttpRequest3(String method, String url, boolean flag) {
        this.method = method;
        this.url = url;
    }
}
