package com.bytedance.android.livesdkapi.session

/**
 * One entry into a room, made from the config the room was entered with.
 */
class EnterRoomLinkSession private constructor(val enterRoomConfig: EnterRoomConfig) {
    companion object {
        @JvmStatic
        fun create(config: EnterRoomConfig): EnterRoomLinkSession = EnterRoomLinkSession(config)
    }
}
