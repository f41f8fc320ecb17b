package unnamed

/**
 * The content is being loaded; the loading view shows.
 */
class Loading : DataResult()
