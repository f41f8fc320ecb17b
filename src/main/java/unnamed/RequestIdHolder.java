package unnamed;

import java.util.UUID;

/**
 * The effect platform's request ids: each call gives a new id (the repositories call it by three
 * names).
 */
public final class RequestIdHolder {
    public static final RequestIdHolder INSTANCE = new RequestIdHolder();

    public String nextRequestId() {
        return UUID.randomUUID().toString();
    }

    public String newRequestId() {
        return nextRequestId();
    }

    public String getRequestId() {
        return nextRequestId();
    }
}
