package unnamed

/**
 * Builds the monitor event of a failure: the event under its name with the error's code (an API
 * error's, else -1) and message.
 */
object ErrorEventFactory {
    @JvmStatic
    fun create(eventName: String, error: Throwable): EventBuilder {
        val code = (error as? ErrorCodeException)?.errorCode ?: -1
        return EventFactory.create(eventName)
            .putInt("error_code", code)
            .putString("error_msg", error.message)
    }
}
