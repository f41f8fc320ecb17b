package unnamed

/**
 * What an empty list row shows: the message, and its top margin (-1 centres the row in the
 * visible part of the list).
 */
class EmptyState(val errorTextStr: String? = null, val topMargin: Int = -1)
