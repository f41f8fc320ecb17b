package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * What the gecko network's get and post calls answer: an HTTP answer (UpdateCheckInterceptor's
 * HttpResponse) with its code, message, headers and body text.
 */
public class Response extends HttpResponse {
    public Response(int code, String message, Map<String, String> headers, String body) {
        super(body == null ? null : body.getBytes(StandardCharsets.UTF_8));
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }
}
