/*
 * IOException subclass with optional message and cause; the cause is attached through initCause
 * rather than a superclass constructor.
 */
package unnamed;

import java.io.IOException;

public class ClientIOException extends IOException {
    private static final long serialVersionUID = -210264743726619965L;

    public ClientIOException() {
    }

    public ClientIOException(String msg) {
        super(msg);
    }

    public ClientIOException(Throwable throwable) {
        // The message stays null here, unlike IOException(Throwable), which copies the cause's
        // text.
        initCause(throwable);
    }

    public ClientIOException(String msg, Throwable throwable) {
        super(msg);
        initCause(throwable);
    }
}
