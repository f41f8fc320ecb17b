package unnamed

/**
 * The users of one follow notification (its msg_id and msg_type), a page at a time: the first
 * request asks from the newest, each next one for those older than the oldest it got.
 */
class NotificationListRepository(private val msgId: String, private val msgType: String) {
    private var minCursor = 0L

    suspend fun loadNotification(refresh: Boolean): PageResponse<NotificationBean> {
        val params = mutableMapOf<String, Any?>("msg_id" to msgId, "msg_type" to msgType)
        if (!refresh && minCursor > 0) {
            params["min_cursor"] = minCursor
        }
        val response = NetworkConfig.iClient.getAsync<PageResponse<NotificationBean>>("notification/follow_list", params)
        if (response.isSuccess) {
            minCursor = response.data?.minBehotTime ?: 0
        }
        return response
    }
}
