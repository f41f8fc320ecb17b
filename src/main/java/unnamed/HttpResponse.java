package unnamed;

import java.util.Map;

/**
 * The answer of a live network request: its whole body; for the gecko network's answer (Response),
 * also its code, message, headers and body text.
 */
public class HttpResponse {
    private final byte[] bytes;
    public int code;
    public String message;
    public Map<String, String> headers;
    public String body;

    public HttpResponse(byte[] body) {
        this.bytes = body;
    }

    public byte[] getBody() {
        return bytes;
    }
}
