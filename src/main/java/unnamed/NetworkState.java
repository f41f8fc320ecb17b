package unnamed;

/**
 * Load state that the paging listings publish for a page request and for a refresh: loading,
 * loaded, or failed with its error.
 */
public final class NetworkState {
    public static final NetworkState LOADING = new NetworkState(false, null);
    public static final NetworkState LOADED = new NetworkState(true, null);

    public final boolean loaded;
    public final Throwable error;

    private NetworkState(boolean loaded, Throwable error) {
        this.loaded = loaded;
        this.error = error;
    }

    public static NetworkState error(Throwable error) {
        return new NetworkState(false, error);
    }
}
