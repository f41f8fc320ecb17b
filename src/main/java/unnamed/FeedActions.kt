package unnamed

import com.bytedance.buzzvideo.setting.api.action.nointeresteing.FeedActionBean
import com.google.gson.annotations.SerializedName

/**
 * The options of the not-interested panel, in display order, and the block option that closes it
 * when configured.
 */
class FeedActions(
    @SerializedName("actions") val actions: List<FeedActionBean> = emptyList(),
    @SerializedName("block_action") val blockAction: FeedActionBean? = null
)
