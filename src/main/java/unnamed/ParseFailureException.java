/*
 * Final JsonParseException subtype whose constructors pass a message, a cause, or both to the Gson
 * parent; being unchecked, it needs no throws clause.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class ParseFailureException extends JsonParseException {

    private static final long serialVersionUID = 1L;

    public ParseFailureException(String message) {
        super(message);
    }

    public ParseFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseFailureException(Throwable cause) {
        super(cause);
    }

}
