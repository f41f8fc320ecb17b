package unnamed

/**
 * The result a page's content LiveData carries: its data (Data), or another state of the load.
 */
abstract class DataResult
