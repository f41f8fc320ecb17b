package unnamed

/**
 * The load-more footer was put into the list at position.
 */
class LoadMoreAdded(val position: Int) : Operation()
