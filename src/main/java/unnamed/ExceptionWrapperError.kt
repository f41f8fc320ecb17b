/*
 * Error that wraps a message and an underlying cause throwable.
 */
package unnamed

class ExceptionWrapperError(message: String?, cause: Throwable?) :
	Error(message, cause)
