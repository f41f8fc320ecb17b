package com.bytedance.android.livesdkapi.session

/**
 * One entry into a room, made from the config the room was entered with; it keeps the trace events
 * added along the entry.
 */
class EnterRoomLinkSession private constructor(val enterRoomConfig: EnterRoomConfig) {
    val events = ArrayList<Event>()

    fun addEvent(event: Event) {
        events.add(event)
    }

    companion object {
        @JvmStatic
        fun create(config: EnterRoomConfig): EnterRoomLinkSession = EnterRoomLinkSession(config)
    }
}
