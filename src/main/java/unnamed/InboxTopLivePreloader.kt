/*
 * Process-wide singleton that keeps a preloaded live feed, gated by remote setting keys.
 * handleEvent drives it: one event fetches a feed into feedResult. Another filters that feed down
 * to rooms the alive check returns and then reports unread data. Callers take items one at a time
 * through createSingleFeedResult, which removes the head item, so itemCount shrinks with each
 * call. The loading flag blocks both the alive check and item handout while a fetch is pending.
 */
package unnamed

import com.bytedance.android.live.base.model.feed.FeedItem
import com.bytedance.android.livesdk.config.LiveSettingKeys
import com.bytedance.android.livesdk.feed.api.IPreloadCheckAliveCallback
import com.bytedance.android.livesdk.feed.api.IPreloadFeedDataCallback
import com.bytedance.common.utility.Logger

class InboxTopLivePreloader private constructor() {

  /**
   * Wall-clock milliseconds of the last alive check, used to throttle checks.
   */
  private var lastCheckTime = 0L

  private var feedResult: FeedData? = null

  private var loading: Boolean = false

  private fun collectUnreadFrom(value: Int) {
    if (!LiveSettingKeys.INBOX_TOP_LIVES_COLLECT_UNREAD.getValue()) {
      return
    }
    if (value <= 0 && loading) {
      // 未读数 = 0 并且正在请求数据，不上报
      return
    }
    val unreadExtra = feedResult?.feedExtra?.unreadExtra ?: ""
    FeedPreloader.INSTANCE.collectUnread(unreadExtra, buildRoomIdList())
  }

  /**
   * Joins room ids with commas, e.g. rooms 5 and 7 give "5,7".
   */
  private fun buildRoomIdList(): String {
    var roomIdList = ""
    feedResult?.feedItems?.forEach {
      roomIdList = roomIdList + it.room.id + ","
    }
    if (roomIdList.endsWith(",")) {
      roomIdList = roomIdList.substring(0, roomIdList.length - 1)
    }
    return roomIdList
  }

  private fun checkLiveAlive() {
    // Example: with the setting at 30, a check runs only if more than 30000 ms have passed since
    // the last one and no fetch is pending.
    if (System.currentTimeMillis() - lastCheckTime > LiveSettingKeys.INBOX_TOP_LIVES_CHECK_FINISH_TIME.getValue() * 1000 && !loading) {
      if (feedResult?.feedItems != null) {
        lastCheckTime = System.currentTimeMillis()
        val roomIdList = buildRoomIdList()
        FeedPreloader.INSTANCE.checkAlive(roomIdList, object : IPreloadCheckAliveCallback {

          override fun checkAliveSuccess(data: List<CheckAliveResult>?) {
            // Keeps only items whose room id appears among the returned results; a null result
            // list removes every item.
            feedResult?.feedItems = feedResult?.feedItems?.filter { feedItem ->
              return@filter data?.map { it.roomId }?.contains(feedItem.room.id) == true
            } as MutableList<FeedItem>?
            collectUnreadFrom(feedResult?.feedItems?.size ?: 0)
          }

          override fun checkAliveFailure(throwable: Throwable?) {

          }
        })
      }
    }
  }

  private fun autoRefresh() {
    val feedUrl = LiveFeedUtils.feedUrl
    if (DeprecatedStringUtils.isBlankText(feedUrl)) {
      return
    }
    fetchAutoRefreshFeed(feedUrl)
  }

  private fun fetchAutoRefreshFeed(feedUrl: String) {
    // loading stays true until fetchDataSuccess receives a non-null feed.
    loading = true
    FeedPreloader.INSTANCE.fetchFeed(
      feedUrl,
      "enter_auto_feed_draw_auto_refresh",
      object : IPreloadFeedDataCallback {
        override fun fetchDataSuccess(data: FeedData?) {
          if (data != null) {
            feedResult = data
            loading = false
          }
        }

        override fun fetchDataFailure(e: Throwable?) {
          Logger.d(e?.message)
        }
      }
    )
  }

  val itemCount: Int
    get() = feedResult?.feedItems?.size ?: 0

  /**
   * Reading this property removes the head item from the feed, so each read returns the next item.
   */
  val firstItem: FeedItem?
    get() {
      if (itemCount <= 0) {
        return null
      }
      return feedResult?.feedItems?.removeAt(0)
    }

  /**
   * Returns null while loading or when no items remain. Otherwise it wraps the removed head item
   * in a one-item FeedData that reuses the current feed extra.
   */
  fun createSingleFeedResult(): FeedData? {
    if (loading) {
      return null
    }
    val value = firstItem
    val feedItems = ArrayList<FeedItem>(1)
    value?.let {
      repeat(1) {
        feedItems.add(value)
      }
      return FeedData(feedItems, feedResult!!.feedExtra)
    }
    return null
  }

  fun handleEvent(eventType: Int) {
    if (!LiveSettingKeys.INBOX_TOP_LIVES_ENTER_ROOM_OPTI.getValue()) {
      return
    }

    // Type 1 refreshes the feed, type 3 checks liveness, and other types do nothing.
    when (eventType) {
      1 -> autoRefresh()
      3 -> checkLiveAlive()
      else -> {

      }
    }
  }

  companion object {

    /**
     * Created on first access under a lock, so all callers share one instance.
     */
    val instance: InboxTopLivePreloader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InboxTopLivePreloader() }
  }
}
