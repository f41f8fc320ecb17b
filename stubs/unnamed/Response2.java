// Stand-in for TTNet's OkHttp response as its TNC bridge sees it: status code, headers and body; its Builder is the
// one-field message (field 1, an int) that ItemProtoDecoder reads (both go by this one obfuscated name).
package unnamed;

import java.util.Map;

public class Response2 {
    private final int code;
    private final Map<String, String> headers;
    private final String body;

    public Response2(int code, Map<String, String> headers, String body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String header(String name, String defaultValue) {
        String value = headers != null ? headers.get(name) : null;
        return value != null ? value : defaultValue;
    }

    public String body() {
        return body;
    }

    public static class Builder {
        public int value;
    }
}
