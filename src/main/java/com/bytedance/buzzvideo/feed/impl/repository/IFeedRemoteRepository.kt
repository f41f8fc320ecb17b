/*
 * Fetches feed pages from the server for category streams, non-category lists and single posts,
 * and caches category and single-post results in a local stream table. Each loader builds its
 * query parameters from paging cursors inherited from IFeedRepository (feedMinBehotTime,
 * feedMaxBehotTime, feedSessionImprId, feedInvalidCount, feedFirstLoad), and then writes those
 * cursors back from the response. A load-more call therefore depends on the cursor left by the
 * previous response. loadFeed and loadOnePostArticle pass their items to insertToDB, which writes
 * in the background and then triggers detail preloading. Returned items are stamped with the
 * current session impression id.
 */
package com.bytedance.buzzvideo.feed.impl.repository

import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.ad.api.AdApi
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.router.api.coldboot.ColdBootApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.util.Date
import unnamed.AdEventReporter
import unnamed.AdShowIntervalHelper
import unnamed.AppHolder.CrashReporterHolder
import unnamed.ListTabType
import unnamed.MediaType
import unnamed.NetworkConfig
import unnamed.PageResponse
import unnamed.StreamEntity
import unnamed.StringHelper
import unnamed.SurveyCardTracker
import unnamed.WebAppInfo
import unnamed.findByKey
import unnamed.getAsync
import unnamed.postJsonAsync
import unnamed.gson
import unnamed.ExecutorHolder2

/**
 * Implementers supply the state properties and db, while the default methods here supply the
 * request and caching logic.
 */
interface IFeedRemoteRepository: IFeedRepository {

    /**
     * Sent as push_article_gid on the next loadFeed, and cleared once a response with data
     * arrives, so it affects at most one successful request.
     */
    public var pushArticleGroupId: Long?

    suspend override fun loadFeed(
        refresh: Boolean,
        categoryId: Long,
        sortType: Int?,
        categoryParam: Long?,
        tab: String?,
        loadMoreCount: Int?
    ): PageResponse<FeedBean> {
        // The response returned from this block is what loadFeed returns.
        return monitorDuration(categoryId, false) {
            AdEventReporter.instance.reportRequest("001")
            val apiClient = NetworkConfig.iClient
            // first_request is 1 only until the first response comes back. A refresh sends an
            // empty session_impr_id, and a null or blank tab falls back to "general".
            val params = mutableMapOf<String, Any>(
                "category" to categoryId,
                "count" to 20,
                "first_request" to if (feedFirstLoad) 1 else 0,
                "session_impr_id" to if (refresh) "" else feedSessionImprId,
                "tab" to if (tab.isNullOrBlank()) "general" else tab,
                "last_ad_show_interval" to AdShowIntervalHelper.INSTANCE.secondsSinceLastAd,
                "ad_extra" to (ClaymoreServiceLoader.loadService(AdApi::class.java).getAdExtra() ?: ""),
                "load_more_count" to (loadMoreCount ?: 0)
            )
            // Category 486 sends no min_behot_time and only pages forward with max_behot_time
            if (categoryId == 486L) {
                if (!refresh) {
                    // The cursors are Doubles, and BigDecimal(toString()).toPlainString() avoids
                    // scientific notation; for example, 1.7E9 is sent as "1700000000".
                    params["max_behot_time"] = java.math.BigDecimal(feedMaxBehotTime.toString()).toPlainString()
                }
            } else {
                // A refresh asks for items newer than the min cursor, and load-more asks for items
                // older than the max cursor.
                if (refresh) {
                    params["min_behot_time"] = java.math.BigDecimal(feedMinBehotTime.toString()).toPlainString()
                } else {
                    params["max_behot_time"] = java.math.BigDecimal(feedMaxBehotTime.toString()).toPlainString()
                }
            }
            // Both autoplay parameters take the first flag of the autoplay pair: 1 if it is set,
            // otherwise 0.
            val autoPlay = if (ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.getAutoplayFlags().first) 1 else 0
            params["auto_play"] = autoPlay
            params["auto_play_next"] = autoPlay
            sortType?.let { params["sort_type"] = it }
            categoryParam?.let { params["category_parameter"] = it }
            pushArticleGroupId?.let { params["push_article_gid"] = it }
            ClaymoreServiceLoader.loadService(ColdBootApi::class.java).appendColdBootParams(params)
            // Server time in milliseconds is truncated to seconds; for example, 1700000000999
            // becomes "1700000000".
            val time = (NetworkConfig.currentServerTime() / 1000).toString()
            params["timestamp"] = time
            // Request signature over the timestamp
            val signStr = "timestamp" + time + "SIGN_SALT_PLACEHOLDER"
            val sign = StringHelper.sha1Hex(signStr)
            params["sign"] = sign
            // User context (recent actions, user agents, ad info and an optional referrer) goes in
            // the JSON body, while paging and signing go in the query.
            val postBody = mutableMapOf<String, Any>(
                "recent_action_info" to ClaymoreServiceLoader.loadService(ActionApi::class.java).getUserRecentActionParams()
            )
            WebAppInfo.putUserAgents(postBody)
            WebAppInfo.addAdInfo2(postBody, "feed")

            ClaymoreServiceLoader.loadService(ColdBootApi::class.java).getAfReferrer()?.let {
                postBody["af_referrer"] = it
            }

            val response = apiClient.postJsonAsync<PageResponse<FeedBean>>("stream", postBody, -1, params)
            // On refresh, feedInvalidCount is reset and then adds each page's invalidNumber. The
            // session id becomes 0 when the response has no data.
            feedFirstLoad = false
            if (refresh) feedInvalidCount = 0
            feedInvalidCount += (response.data?.invalidNumber ?: 0)
            feedSessionImprId = response.data?.sessionImprId ?: 0L
            response.data?.let {
                if (refresh && it.items.isNotEmpty()) {
                    // The min cursor moves only on a non-empty refresh. The max cursor always
                    // moves to the last item's behotTime, or to 0.0 for an empty page, which
                    // restarts load-more paging.
                    feedMinBehotTime = it.items.first().behotTime
                }
                feedMaxBehotTime = it.items.lastOrNull()?.behotTime ?: 0.0
                it.items.forEach { item -> item.sessionId = feedSessionImprId }
                // The log id header is matched case-insensitively and copied onto live cards and
                // live beans. It is null when the header is absent.
                val logidHeader: String? = response.headers?.findByKey { key -> key.equals("X-Tt-Logid", true) }
                it.items.filter { item -> item.hasLiveCard() }.forEach { item ->
                    item.liveCard?.logId = logidHeader
                }
                it.items.filter { item -> item.liveBean != null }.forEach { item ->
                    item.liveBean?.logId = logidHeader
                }
                // 清空，下次刷新不再使用
                pushArticleGroupId = null
                // 过滤已展示的问卷卡片
                if (SurveyCardTracker.INSTANCE.isDeduplicationEnabled) {
                    // This filter runs after the cursors are set, so removed survey cards still
                    // count toward the paging position. Only the filtered list is cached and
                    // returned.
                    it.items = it.items.filterNot { item ->
                        SurveyCardTracker.INSTANCE.isShown(item.surveyCard?.id)
                    }
                }
            }
            // On refresh, the cached items for this category key are replaced; otherwise the new
            // items are appended.
            insertToDB(
                input = response.data?.items,
                refresh = refresh,
                tab = categoryId.toString(),
                sortType = sortType,
                categoryParam = categoryParam
            )

            // Only open_url commands are handled, and only while AppFrontBackHelper.activity is
            // non-null; otherwise they are dropped.
            response.commands?.forEach {
                if (it.commandType == "open_url") {
                    AppFrontBackHelper.activity?.let { activity ->
                        ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(activity, it.openUrl!!)
                    }
                }
            }
            return@monitorDuration response
        }
    }

    suspend override fun loadNonCategoryFeed(
        actionType: ListTabType,
        refresh: Boolean,
        sourceType: MediaType,
        categoryParam: Long?
    ): PageResponse<FeedBean> {

        val apiClient = NetworkConfig.iClient
        val apiPath = actionType.apiPath

        val params = mutableMapOf<String, Any?>(
            "order" to "desc",
            "source_type" to sourceType.value,
            "count" to 10,
            "gender" to CrashReporterHolder.instance.userGender.toString()
        )

        // The list uses max_repin_time but shares feedMaxBehotTime with loadFeed, so calling both
        // methods on one repository moves each other's cursor.
        if (!refresh) {
            params["max_repin_time"] =
                java.math.BigDecimal(feedMaxBehotTime.toString()).toPlainString()
        }
        categoryParam?.let { params["category_parameter"] = it }

        val response = apiClient.getAsync<PageResponse<FeedBean>>(apiPath, params, -1)
        if (refresh) feedInvalidCount = 0
        feedInvalidCount += (response.data?.invalidNumber ?: 0)
        feedMaxBehotTime = response.data?.items?.lastOrNull()?.behotTime ?: 0.0
        // Unlike loadFeed, a response without a session id keeps the previous one.
        feedSessionImprId = response.data?.sessionImprId ?: feedSessionImprId
        response.data?.items?.forEach { item -> item.sessionId = feedSessionImprId }

        return response
    }

    /**
     * The group id is sent as both group_id and item_id. The result is cached with refresh false,
     * so existing cached items stay in place, and preload is passed as true to detail preloading.
     */
    suspend override fun loadOnePostArticle(
        groupId: Long,
        categoryId: Long,
    ): PageResponse<FeedBean> {
        val apiClient = NetworkConfig.iClient

        val params = mutableMapOf<String, Any?>(
            "group_id" to groupId,
            "item_id" to groupId
        )

        val response = apiClient.getAsync<PageResponse<FeedBean>>("stream/get_one_post", params, -1)
        feedSessionImprId = response.data?.sessionImprId ?: feedSessionImprId
        response.data?.items?.forEach { item -> item.sessionId = feedSessionImprId }
        insertToDB(
            input = response.data?.items,
            refresh = false,
            tab = categoryId.toString(),
            preload = true
        )
        return response
    }

    /**
     * Returns at once on null or empty input. All database work runs on the background executor,
     * so the caller returns before the writes finish.
     */
    private fun insertToDB(
        input: List<FeedBean>?,
        refresh: Boolean,
        tab: String?,
        sortType: Int? = null,
        categoryParam: Long? = null,
        preload: Boolean? = false
    ) {
        val list = input ?: return
        if (list.isEmpty()) return
        ExecutorHolder2.backgroundDispatcher.executor.execute {
            val dao = db.getStreamDao()
            // The key combines the user id, tab, sort type and category parameter, so different
            // users or sort orders never share cached rows.
            val categoryId: String = StreamEntity.companion.buildKey(
                CrashReporterHolder.instance.userId,
                tab!!,
                sortType,
                categoryParam
            )
            if (refresh) {
                dao.deleteItemsByCategory(categoryKey = categoryId)
            }
            // The timestamp grows by one millisecond per item to keep list order in the Date
            // column; for example, three items get t, t+1 and t+2.
            var time = System.currentTimeMillis()
            val cacheItems = ArrayList<StreamEntity>(list.size)
            list.forEach {
                cacheItems.add(
                    StreamEntity(
                        it.groupId,
                        0,
                        Date(time),
                        categoryId,
                        gson.toJson(it)
                    )
                )
                time++
            }
            dao.insert(cacheItems)
            // Detail preloading starts only after the batch insert, once for each item in the
            // list.
            list.forEach { feedBean ->
                ClaymoreServiceLoader.loadService(DetailApi::class.java).preloadDetailData(feedBean, preload)
            }
        }
    }
}
