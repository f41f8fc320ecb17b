package unnamed;

/**
 * The answer of a live network request: its whole body.
 */
public class HttpResponse {
    private final byte[] body;

    public HttpResponse(byte[] body) {
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }
}
