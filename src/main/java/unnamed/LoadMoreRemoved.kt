package unnamed

/**
 * The load-more footer at position left the list.
 */
class LoadMoreRemoved(val position: Int) : Operation()
