package unnamed

import com.bytedance.common.bean.UserLiteBean
import com.google.gson.annotations.SerializedName

/**
 * One page of recommended anchors; offset and start are sent back to ask for the next page.
 */
data class RecommendUserListBean(
    @SerializedName("users")
    val users: List<UserLiteBean> = emptyList(),
    @SerializedName("has_more")
    val isHasMore: Boolean = false,
    @SerializedName("offset")
    val offset: Long? = null,
    @SerializedName("start")
    val start: Int? = null
)
