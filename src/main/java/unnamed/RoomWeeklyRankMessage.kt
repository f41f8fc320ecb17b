/*
 * A message carrying a room's weekly rank from the "room_weekly_rank" field. It tags its own
 * message type on creation and allows text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 直播间周榜
 */
class RoomWeeklyRankMessage : BaseMessage() {

    /**
     * 周榜
     */
    @SerializedName("room_weekly_rank")
    @JvmField var roomWeeklyRank: Long = 0L

    init {
        this.type = MessageType.ROOM_WEEKLY_RANK_MESSAGE
    }

    override fun canText(): Boolean {
        return true
    }

}
