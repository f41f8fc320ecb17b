package unnamed

import com.bytedance.android.livesdkapi.depend.model.live.Room

/**
 * Logs the rooms that the end screen recommends, as each is shown.
 */
object RecommendRoomHelper {
    @JvmStatic
    fun onRoomBound(room: Room) {
        EventBuilder.create("livesdk_live_show")
            .putLong("room_id", room.id)
            .putLong("anchor_id", room.ownerUserId)
            .putString("enter_from_merge", "live_end")
            .sendAsync()
    }
}
