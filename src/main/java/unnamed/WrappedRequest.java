package unnamed;

/**
 * A request as RequestEngine's wrapper callback receives it.
 */
public class WrappedRequest<T extends RequestData> {
    public final T request;

    public WrappedRequest(T request) {
        this.request = request;
    }
}
