package unnamed

/**
 * One change to a shown list, carried by a ListUpdate.
 */
abstract class Operation
