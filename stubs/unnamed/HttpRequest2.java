// Stands in for the ad SDK's HTTP request (the ad network is a host not rebuilt): a url, its headers
// and method (method() with no body is a GET), made by its Builder.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest2 {
    public final String url;
    public final String method;
    public final Map<String, String> headers;

    public HttpRequest2(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method() {
            this.method = "GET";
            return this;
        }

        public HttpRequest2 build() {
            return new HttpRequest2(this);
        }
    }
}
