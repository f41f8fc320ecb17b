package unnamed

/**
 * The item at fromPosition moved to toPosition.
 */
class ItemMove(val fromPosition: Int, val toPosition: Int) : Operation()
