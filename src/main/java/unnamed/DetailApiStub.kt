/*
 * Implements DetailApi with inert answers: each lookup returns null or false, each preload does
 * nothing, and startDetailPage only posts a fixed toast. To callers, every group id looks uncached
 * and no activity counts as a video detail page.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.common.bean.ArticleContentBean
import com.bytedance.common.bean.FeedBean

/**
 * Stands behind DetailApiImpl in the service table: nothing is loaded, preloaded or cached, and
 * opening a detail page only posts a toast.
 */
class DetailApiStub : DetailApi {
    /**
     * Returns null, not a pair of nulls, so callers take their no-data path.
     */
    override fun getDetailData(groupId: Long): Pair<FeedBean?, ArticleContentBean?>? = null

    override fun preloadDetailData(feedBean: FeedBean, needRequestFullApi: Boolean?) {
    }

    override fun isVideoDetailPage(activity: Activity?): Boolean = false

    override fun preloadFeedBeanFromSearchResultPage(searchDataRespJSONStr: String?, isClearAllPreloadCache: Boolean) {
    }

    override fun preloadVideoModelFromSearchResultPage(groupId: Long, isCancelPreload: Boolean) {
    }

    override fun getCachedFeedBeanByGroupId(groupId: Long): FeedBean? = null

    override fun startDetailPage(
        context: Context, groupId: Long, toComment: Boolean, feedBean: FeedBean?, viewTab: String?,
        categoryName: String?, enterFrom: String?, position: String?, sharedView: View?, commentId: Long,
        replyId: Long, eventParams: Map<String, Any?>?, block: ((resultCode: Int, data: Intent?) -> Unit)?
    ) {
        // No page opens and block is never invoked, so a caller waiting on a result code gets
        // none.
        AppHolder.getInstance().app.postToast("Start Detail Page Stub!")
    }
}
