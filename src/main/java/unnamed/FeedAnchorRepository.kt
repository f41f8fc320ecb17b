/*
 * Fetches the recommended anchors and the user's subscribed anchors through NetworkConfig.iClient.
 * The recommendation paging cursor (offset and start) lives in this instance. Each response
 * updates it, and only non-refresh loads send it back, so paging needs one repository used in
 * sequence.
 */
package unnamed

import com.bytedance.common.bean.UserLiteBean

class FeedAnchorRepository {

    /**
     * 预留下次加载数据时需要的偏移量和偏移起始位置参数
     * 刷新时不需要携带
     * */
    private var offset: Long = 0
    private var start: Int = 0

    /**
     * 拉取推荐关注主播信息
     * */
    suspend fun loadRecommendUsersData(isRefresh: Boolean): Pair<Boolean, RecommendUserListBean?> {
        val apiClient = NetworkConfig.iClient
        val params = mutableMapOf<String, Any>()
        if (isRefresh.not()) {
            // 刷新不需要携带 start 和 offset 参数
            params["start"] = start
            params["offset"] = offset
        }
        val response = apiClient.getAsync<ItemResponse<RecommendUserListBean>>(
            "subscription/anchor_recommend",
            params)
        val recommendUserResponse = response.data
        // 记录offset和start 传给后端
        recommendUserResponse?.offset?.let { offset = it }
        recommendUserResponse?.start?.let { start = it }
        return response.isSuccess to response.data
    }

    /**
     * 拉取用户订阅主播列表信息
     * */
    suspend fun loadSubscribeAnchors(): List<UserLiteBean> {
        // A logged-out user gets an empty list without any request.
        if (AppHolder.userSession.isLogin.not()) return emptyList()
        val apiClient = NetworkConfig.iClient
        val response = apiClient.getAsync<PageResponse<UserLiteBean>>(
            "subscription/anchor_list",
            mapOf("user_id" to AppHolder.userSession.userId))
        // A failed response and a success with null items both end as an empty list.
        return if (response.isSuccess) {
            response.data?.items
        } else {
            null
        } ?: emptyList()
    }
}
