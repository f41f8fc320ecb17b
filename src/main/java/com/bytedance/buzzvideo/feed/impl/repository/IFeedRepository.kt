/*
 * Defines feed repositories: suspend loaders that return PageResponse pages of FeedBean, mutable
 * session and paging state shared across loads, and the article database handle. The default
 * monitorDuration helper times any load and reports its outcome as a "refresh_result" analytics
 * event, while returning the load's result unchanged.
 */
package com.bytedance.buzzvideo.feed.impl.repository

import com.bytedance.buzzvideo.database.api.ArticleDataBase
import com.bytedance.common.bean.FeedBean
import unnamed.CronetErrorParser
import unnamed.ListTabType
import unnamed.AnalyticsEvent
import unnamed.MediaType
import unnamed.PageResponse

interface IFeedRepository {

    var feedSessionImprId: Long

    var feedFirstLoad: Boolean

    /**
     * The local loadFeed sets this from the first cached item's behotTime, and feedMaxBehotTime
     * from the last one's.
     */
    var feedMinBehotTime: Double

    var feedMaxBehotTime: Double

    var feedInvalidCount: Int

    val db: ArticleDataBase

    suspend fun loadFeed(
        refresh: Boolean,
        categoryId: Long,
        sortType: Int? = null,
        categoryParam: Long? = null,
        tab: String?,
        loadMoreCount: Int? = null
    ): PageResponse<FeedBean>

    suspend fun loadNonCategoryFeed(
        actionType: ListTabType,
        refresh: Boolean,
        sourceType: MediaType,
        categoryParam: Long? = null
    ): PageResponse<FeedBean>

    suspend fun loadOnePostArticle(groupId: Long, categoryId: Long): PageResponse<FeedBean>

    /**
     * Runs [block] and reports its duration and result as a "refresh_result" event.
     */
    suspend fun monitorDuration(
        categoryId: Long,
        isFromLocal: Boolean,
        block: suspend () -> PageResponse<FeedBean>
    ): PageResponse<FeedBean> {
        // The start time is taken before block runs, so duration is the whole block in
        // milliseconds.
        val startTime = System.currentTimeMillis()
        // If block throws, also never runs and no event is sent.
        return block().also {
            // result is "success" only when isSuccess is true and data is non-null, otherwise
            // "fail".
            mutableMapOf<String, Any>(
                "duration" to System.currentTimeMillis() - startTime,
                "category_name" to categoryId,
                "result" to if (it.isSuccess && it.data != null) "success" else "fail",
                "is_local_data" to (if (isFromLocal) 1 else 0)
            ).apply {
                // error_message is added only when errorMsgEvent is non-null, and it holds the
                // parsed form of that message.
                it.errorMsgEvent?.let { errorMsg ->
                    val parseErrorMessage = CronetErrorParser.INSTANCE.parseErrorMessage(errorMsg)
                    this["error_message"] = parseErrorMessage
                }
            }.let { params ->
                AnalyticsEvent("refresh_result", params).report()
            }
        }
    }
}
