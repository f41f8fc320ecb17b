/*
 * Exception that carries a message together with its underlying cause.
 */
package unnamed

class WrappedException(message: String, cause: Throwable) : Exception(message, cause)
