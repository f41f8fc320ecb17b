/*
 * Serves feed pages from the local database instead of the network. On refresh, loadFeed reads the
 * cached stream rows for a key built from the user, category, sort type and category parameter. It
 * decodes them into FeedBean objects and updates the repository's shared paging state.
 * loadNonCategoryFeed first deletes record rows older than a ten-minute cutoff, then decodes the
 * rows that remain. A call without refresh returns an empty page with hasMore false.
 * loadOnePostArticle is left to implementers.
 */
package com.bytedance.buzzvideo.feed.impl.repository

import com.bytedance.common.bean.FeedBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import unnamed.AppHolder.AppHost
import unnamed.ExecutorHolder2
import unnamed.ListTabType
import unnamed.MediaType
import unnamed.PageData
import unnamed.PageResponse
import unnamed.StreamEntity
import unnamed.gson

interface IFeedLocalRepository : IFeedRepository {
    /**
     * Wrapped in monitorDuration with isFromLocal true, so each call reports a refresh_result
     * event marked as local data.
     */
    override suspend fun loadFeed(
        refresh: Boolean,
        categoryId: Long,
        sortType: Int?,
        categoryParam: Long?,
        tab: String?,
        loadMoreCount: Int?
    ) = monitorDuration(categoryId, true) {
        // Database reads and JSON parsing run on the IO dispatcher, and the reported duration
        // includes the switch to it.
        withContext(ExecutorHolder2.ioDispatcher) {
            if (refresh) {
                // One try covers both the DAO call and the parsing of every row, so a single
                // malformed row throws and discards all cached items for the key.
                val articleList = try {
                    db.getStreamDao()
                        .getItemsByCategory(
                            StreamEntity.companion.buildKey(
                                AppHost.get().userId,
                                categoryId.toString(),
                                sortType,
                                categoryParam
                            )
                        )
                        .mapNotNull { item ->
                            gson.fromJson(
                                item.jsonStr,
                                FeedBean::class.java
                            )
                        }
                        .also {
                            // This only ever clears feedFirstLoad; an empty cache leaves the flag
                            // unchanged.
                            if (it.isNotEmpty()) {
                                feedFirstLoad = false
                            }
                            // A null sessionId on the first item keeps the previous
                            // feedSessionImprId.
                            it.firstOrNull()?.let { first ->
                                feedSessionImprId = first.sessionId ?: feedSessionImprId
                                // Both behot times come from behotTime: the first item's
                                // becomes the minimum, the last item's the maximum.
                                feedMinBehotTime = first.behotTime
                            }
                            // With a single cached item, the min and max behot times come from the
                            // same value.
                            it.lastOrNull()?.let { last ->
                                feedMaxBehotTime = last.behotTime
                            }
                        }
                } catch (e: Exception) {
                    // The catch replaces the whole list, so a refresh that fails still returns a
                    // page with hasMore true and no items.
                    emptyList()
                }
                // totalCount is the number of decoded beans; for example, 12 cached rows decoded
                // to 12 beans give a totalCount of 12.
                PageResponse(
                    PageData(articleList, hasMore = true, 0L, totalCount = articleList.size, -1L),
                    "success"
                )
            } else {
                // A load-more from the local cache has nothing further to give, and hasMore false
                // stops paging.
                PageResponse(
                    PageData(emptyList(), hasMore = false, 0L, totalCount = 0, -1L),
                    "success"
                )
            }
        }
    }

    /**
     * Unlike loadFeed, this is not wrapped in monitorDuration, so it reports no analytics event
     * and leaves the behot and session fields untouched.
     */
    override suspend fun loadNonCategoryFeed(
        actionType: ListTabType,
        refresh: Boolean,
        sourceType: MediaType,
        categoryParam: Long?
    ): PageResponse<FeedBean> =
        withContext(ExecutorHolder2.ioDispatcher) {
            if (refresh) {
                val dao = db.getRecordDao()
                // The cutoff is now minus 10 * 60 * 1000 = 600,000 ms, so rows are pruned before
                // they are read.
                dao.deleteRecordItemsBefore(System.currentTimeMillis() - 10 * 60 * 1000)
                // Each row is parsed in its own try, so a bad row is dropped alone, and a null row
                // or null jsonStr decodes to null and is filtered out.
                val list = dao.getItems().orEmpty().mapNotNull { item ->
                    try {
                        gson.fromJson<FeedBean>(
                            item?.jsonStr,
                            object : TypeToken<FeedBean>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                PageResponse(
                    PageData(list, hasMore = true, 0L, totalCount = list.size, -1L),
                    "success"
                )
            } else {
                PageResponse(
                    PageData(emptyList(), hasMore = false, 0L, totalCount = 0, -1L),
                    "success"
                )
            }
        }

    /**
     * Restated without a body, so every implementer must supply it.
     */
    override suspend fun loadOnePostArticle(groupId: Long, categoryId: Long): PageResponse<FeedBean>
}
