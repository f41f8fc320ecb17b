/*
 * Declares the detail-page service: worker-thread loading and preloading of feed and article data
 * by group id, caching of feed beans from search results, and one call that opens the detail page
 * with its tracking arguments.
 */
package com.bytedance.buzzvideo.detail.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.WorkerThread
import com.bytedance.common.bean.ArticleContentBean
import com.bytedance.common.bean.FeedBean

interface DetailApi {

    /**
     * The pair itself and each half are nullable, so callers must check all three.
     */
    @WorkerThread
    fun getDetailData(groupId: Long): Pair<FeedBean?, ArticleContentBean?>?

    @WorkerThread
    fun preloadDetailData(feedBean: FeedBean, needRequestFullApi: Boolean?)

    fun isVideoDetailPage(activity: Activity?): Boolean

    fun preloadFeedBeanFromSearchResultPage(
        searchDataRespJSONStr: String?,
        isClearAllPreloadCache: Boolean = false
    )

    fun preloadVideoModelFromSearchResultPage(
        groupId: Long,
        isCancelPreload: Boolean = false
    )

    fun getCachedFeedBeanByGroupId(groupId: Long): FeedBean?

    fun startDetailPage(
        context: Context,
        groupId: Long,
        toComment: Boolean = false,
        feedBean: FeedBean? = null,
        viewTab: String? = null,
        categoryName: String? = null,
        enterFrom: String? = null,
        position: String? = null,
        sharedView: View? = null,
        commentId: Long = 0,
        replyId: Long = 0,
        eventParams: Map<String, Any?>? = null,
        block: ((resultCode: Int, data: Intent?) -> Unit)? = null
    )
}
