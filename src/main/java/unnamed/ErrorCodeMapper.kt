package unnamed

/**
 * Gives the status code a failed request carries: the HTTP status, the API status, or -1 when the
 * failure has none (no answer at all).
 */
object ErrorCodeMapper {
    fun mapCode(throwable: Throwable?): Int {
        return when (throwable) {
            is HttpStatusException -> throwable.statusCode
            is ApiStatusException2 -> throwable.status_code
            else -> -1
        }
    }
}
