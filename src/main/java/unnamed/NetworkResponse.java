package unnamed;

import java.util.List;

/**
 * The answer to one account call: the url asked, the status code, the headers and the body.
 */
public class NetworkResponse {
    public final String url;
    public final int statusCode;
    public final List<NetworkHeader> headers;
    public final String body;

    public NetworkResponse(String url, int statusCode, List<NetworkHeader> headers, String body) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
