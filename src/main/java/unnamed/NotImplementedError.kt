/*
 * An Error subclass whose message falls back to a fixed text when none is given.
 */
package unnamed

class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
