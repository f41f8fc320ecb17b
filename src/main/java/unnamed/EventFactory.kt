package unnamed

/**
 * Makes the broadcast side's events; their names already carry their own "ttlive_" prefix, so
 * they go out as named.
 */
object EventFactory {
    fun create(eventName: String) = EventBuilder.create(eventName).withoutPrefix()

    /** A request's outcome event: its "status" is success, empty (nothing came back) or fail. */
    fun createSuccessEvent(eventName: String) = create(eventName).putString("status", "success")

    fun createEmptyEvent(eventName: String) = create(eventName).putString("status", "empty")

    fun createFailureEvent(eventName: String) = create(eventName).putString("status", "fail")
}
