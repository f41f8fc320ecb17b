package unnamed

/**
 * A request of NetworkClient that failed: no answer, or an answer whose status is not a success.
 */
class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause)
