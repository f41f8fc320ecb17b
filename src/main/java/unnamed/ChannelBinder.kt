package unnamed

/**
 * Adds the stream details that a page's data channel carries to an event.
 */
object ChannelBinder {
    @JvmStatic
    fun bind(builder: EventBuilder, dataChannel: DataChannel?) {
        builder.addTypedParam(dataChannel?.getValue(EventParamChannel::class.java))
    }
}
