/*
 * A Gson-mapped rank list of users plus the current user's rank, either of which may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RankResponse(
    @SerializedName("users") val ranks: List<LiveRankInfo>? = null,
    @SerializedName("cur_user_rank") val curUserRank: AnchorRankInfo? = null
)
