package unnamed;

/**
 * Load state that the paging listings publish for a page request and for a refresh.
 */
public final class NetworkState {
}
