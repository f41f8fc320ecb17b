/*
 * A checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public class DataIOException extends IOException {
    public DataIOException(String msg) {
        super(msg);
    }
}
