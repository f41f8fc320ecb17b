/*
 * Serves feed pages by answering the first load from local data and every later one from the
 * remote side. The lvSyncDoState flag is shared by loadFeed and loadNonCategoryFeed, so whichever
 * of them runs first uses up the local path. Remote feed items that carry a survey card id get
 * their details fetched, tagged and stored in beanCache.
 */
package unnamed

import com.bytedance.buzzvideo.database.api.ArticleDataBase
import com.bytedance.buzzvideo.feed.impl.repository.IFeedLocalRepository
import com.bytedance.buzzvideo.feed.impl.repository.IFeedRemoteRepository
import com.bytedance.common.bean.FeedBean
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FeedRepository : IFeedLocalRepository, IFeedRemoteRepository {
    /**
     * Resolved through ArticleDataBase.getDatabase() on every access rather than stored.
     */
    override val db: ArticleDataBase
        get() = ArticleDataBase.getDatabase()

    /**
     * Keyed by SurveyCardKeys.buildKey(category, cardId), so a later fetch of the same card in the
     * same category overwrites the earlier entry.
     */
    val beanCache: MutableMap<String, FeedBean> = mutableMapOf()

    override var feedMaxBehotTime = 0.0
    private var feedRequestCount = 0
    override var feedMinBehotTime = 0.0
    override var feedSessionImprId: Long = 0
    override var feedFirstLoad = true
    override var feedInvalidCount = 0

    // Cleared by the first load that is answered from local data.
    var lvSyncDoState = true

    override suspend fun loadFeed(
        isLoadMore: Boolean,
        category: Long,
        listCount: Int?,
        maxBehotTime: Long?,
        requestHandler: String?,
        topRequestHandler: Int?
    ): PageResponse<FeedBean> {
        // The local result is returned whatever isLoadMore is, and no survey details are loaded
        // for it.
        if (lvSyncDoState) {
            lvSyncDoState = false
            return super<IFeedLocalRepository>.loadFeed(
                isLoadMore,
                category,
                listCount,
                maxBehotTime,
                requestHandler,
                topRequestHandler
            )
        }
        // Only fresh loads of category 13 advance the counter, and the counter is sent in place of
        // topRequestHandler; after two such refreshes the remote call receives 2.
        if (!isLoadMore && category == 13L) {
            feedRequestCount += 1
        }
        val feedBeanPageResponse: PageResponse<FeedBean> = super<IFeedRemoteRepository>.loadFeed(
            isLoadMore,
            category,
            listCount,
            maxBehotTime,
            requestHandler,
            feedRequestCount
        )

        // Each card fetch is awaited in turn, so the response returns only after every survey
        // request finishes.
        feedBeanPageResponse.data?.items?.forEach {
            val cardId = it.surveyCardId
            if (cardId != null) {
                loadSurveyCardDetail(it, cardId)
            }
        }
        return feedBeanPageResponse
    }

    override suspend fun loadNonCategoryFeed(
        listType: ListTabType,
        isLoadMore: Boolean,
        category: MediaType,
        time: Long?
    ): PageResponse<FeedBean> {
        // The first video history load merges local and remote results, de-duplicated by id.
        if (listType == ListTabType.HISTORY && category == MediaType.VIDEO && lvSyncDoState) {
            lvSyncDoState = false
            // The local and remote loads run at the same time on the IO dispatcher.
            return withContext(ExecutorHolder2.ioDispatcher) {
                val data2Deferred =
                    async { super<IFeedLocalRepository>.loadNonCategoryFeed(listType, isLoadMore, category, time) }
                val netDataDeferred =
                    async { super<IFeedRemoteRepository>.loadNonCategoryFeed(listType, isLoadMore, category, time) }
                val data2Res = data2Deferred.await()
                val netDataRes = netDataDeferred.await()
                // Remote items come first, so remote copies win on duplicate ids: remote [1,2]
                // with local [2,3] gives [1,2,3], where item 2 is the remote one.
                val list = (netDataRes.data?.items ?: mutableListOf())
                    .plus(data2Res.data?.items ?: mutableListOf())
                val distinctList = mutableListOf<FeedBean>()
                val distinctIdSet = mutableSetOf<Long>()
                list.forEach {
                    if (distinctIdSet.add(it.id)) {
                        distinctList.add(it)
                    }
                }
                // If the remote data is null, the merged list is dropped and the remote response
                // is returned unchanged.
                netDataRes.data?.items = distinctList.toList()
                netDataRes
            }
        }

        return super<IFeedRemoteRepository>.loadNonCategoryFeed(listType, isLoadMore, category, time)
    }

    suspend fun loadSurveyCardDetail(
        node: FeedBean,
        cardId: Long
    ): ItemResponse<FeedBean> {
        val client = NetworkConfig.iClient
        val tmpResp = client.getAsync<ItemResponse<FeedBean>>(
            "article/survey",
            mapOf("card_id" to cardId)
        )

        // Copies the node's tracking fields onto the fetched card before caching it; if the
        // response has no data, nothing is cached but the response is still returned.
        tmpResp.data?.run {
            requestId = node.requestId
            position = node.position
            this.category = node.category
            impressionId = node.impressionId
            logPb = node.logPb
            beanCache[SurveyCardKeys.buildKey(node.category, cardId)] = this
        }
        return tmpResp
    }

    /**
     * Always answered by the remote implementation.
     */
    override suspend fun loadOnePostArticle(groupId: Long, itemId: Long): PageResponse<FeedBean> {
        return super<IFeedRemoteRepository>.loadOnePostArticle(groupId, itemId)
    }

    override var pushArticleGroupId: Long? = null
}
