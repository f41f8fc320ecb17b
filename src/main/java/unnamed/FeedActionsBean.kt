/*
 * Gson-mapped model of feed actions: a list of dislike options, a separate list for live content,
 * and optional block and report actions.
 */
package unnamed

import com.bytedance.buzzvideo.setting.api.action.nointeresteing.FeedActionBean
import com.google.gson.annotations.SerializedName

data class FeedActionsBean(
    @SerializedName("dislike_options")
    val dislikeOptions: List<FeedActionBean>,
    @SerializedName("live_dislike_options")
    val liveDislikeOptions: List<FeedActionBean>,
    @SerializedName("block")
    val block: FeedActionBean?,
    @SerializedName("report")
    val report: FeedActionBean?,
)
