package unnamed;

/**
 * A response as RequestEngine's wrapper callback receives it.
 */
public class WrappedResponse<R extends ResponseData> {
    public final R response;

    public WrappedResponse(R response) {
        this.response = response;
    }
}
