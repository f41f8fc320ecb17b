/*
 * Holds room statistics that Gson reads from the room_ctr, room_play_cnt and room_show_cnt JSON
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RoomStats2() {
    @SerializedName("room_ctr")
    var roomCtr: Float = 0.0f
        private set

    @SerializedName("room_play_cnt")
    private var roomPlayCount: Float = 0.0f

    @SerializedName("room_show_cnt")
    private var roomShowCount: Float = 0.0f
}
