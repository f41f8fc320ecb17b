// Stands in for the ad SDK's HTTP response (the ad network is a host not rebuilt): the status code,
// the headers and the body's stream.
package unnamed;

import java.io.InputStream;
import java.util.Map;

public class HttpResponseWrapper2 {
    public final int statusCode;
    public final Map<String, String> headers;
    public final InputStream body;

    public HttpResponseWrapper2(int statusCode, Map<String, String> headers, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
