/*
 * Gson maps the anchor ranking JSON keys named in each SerializedName onto these fields; absent
 * keys keep the defaults, so numbers read 0 and baseInfo null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.android.live.base.model.user.User

class AnchorRankInfo(
    @SerializedName("base_info") val baseInfo: User? = null,
    @SerializedName("in_rank_list") private val inRankList: Boolean = false,
    @SerializedName("score") val score: Long = 0,
    @SerializedName("rank") val rank: Long = 0,
    @SerializedName("gap_score") private val gapScore: Long = 0,

    //anchor rank title
    @SerializedName("anchor_rank_tips_text") val anchorRankTips: String? = "",

)
