package unnamed

/**
 * Makes the broadcast side's events; their names already carry their own "ttlive_" prefix, so
 * they go out as named.
 */
object EventFactory {
    fun create(eventName: String) = EventBuilder.create(eventName).withoutPrefix()
}
