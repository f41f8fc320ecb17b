package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.android.live.base.model.user.User

/**
 * One anchor in the rank list. roomId is the id of the room the anchor is live in, empty when the
 * anchor is not live.
 */
class LiveRankInfo(
    @SerializedName("base_info") val baseInfo: User? = null,
    @SerializedName("score") val score: Long = 0,
    @SerializedName("rank") val rank: Long = 0,
    @SerializedName("room_id") val roomId: String? = "",
) {
    val isLiving: Boolean
        get() = !roomId.isNullOrEmpty() && roomId != "0"
}
