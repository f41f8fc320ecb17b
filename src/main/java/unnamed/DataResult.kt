package unnamed

/**
 * What a page's content LiveData holds: Loading, a LoadError, Data, or a ListUpdate with the
 * list operations to apply.
 */
abstract class DataResult
