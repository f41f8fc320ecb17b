package unnamed

/**
 * The item at position changed.
 */
class ItemChange(val position: Int) : Operation()
