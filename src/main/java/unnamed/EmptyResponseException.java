package unnamed;

/**
 * A response that came back without its data.
 */
public class EmptyResponseException extends Exception {
    public EmptyResponseException() {
        super("empty response");
    }
}
