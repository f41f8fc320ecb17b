/*
 * A Gson-mapped message with a room's current and historical coin counts, typed
 * ROOM_BUZZCOIN_UPDATE when it is constructed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 直播间BC豆数量变化消息
 */
class RoomBuzzCoinMessage : BaseMessage() {

    init {
        type = MessageType.ROOM_BUZZCOIN_UPDATE
    }

    @SerializedName("room_coin_num")
    var roomCoinNum: Long = 0

    @SerializedName("room_history_coin_num")
    @JvmField var roomHistoryCoinNum: Long = 0

    override fun canText(): Boolean {
        return true
    }
}
