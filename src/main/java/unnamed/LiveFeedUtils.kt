/*
 * Reads the feed URL from the host service and copies feed-level log_pb and request ids onto live
 * feed items and the rooms they carry.
 */
package unnamed

import com.bytedance.android.live.base.model.feed.FeedItem
import com.bytedance.android.livesdkapi.TTLiveSDK
import com.bytedance.android.livesdkapi.depend.model.live.Room

object LiveFeedUtils {

    val feedUrl: String
        get() {
            // Falls back to an empty string when the host service or host feed is absent, or when
            // tab -1 has no string under "feed_url".
            return if (TTLiveSDK.hostService() == null || TTLiveSDK.hostService().hostFeed() == null) {
                ""
            } else TTLiveSDK.hostService().hostFeed().getFeedTab(-1)?.get("feed_url") as? String ?: ""
        }


    fun fillLogPb(feedData: FeedData) {
        // Returns when there are no items or no feedExtra. A null logPb leaves items untouched;
        // otherwise every item gets the same string form.
        if (CollectionUtils3.isNullOrEmpty(feedData.feedItems) || feedData.feedExtra == null) {
            return
        }
        for (item in feedData.feedItems ?: return) {
            if (feedData.feedExtra?.logPb != null) {
                item.logPb = (feedData.feedExtra?.logPb).toString()
            }
        }
    }

    fun applyRoomLogPb(feedItem: FeedItem?) {
        if (feedItem != null) {
            val type = feedItem.type
            // Only types 1 and 2 whose payload is a Room are changed; the room, its owner if
            // present, and requestId take the item's values.
            if (type == 1 || type == 2) {
                val data = feedItem.item
                if (data is Room) {
                    val room = data
                    room.log_pb = feedItem.logPb
                    if (room.owner != null) {
                        room.owner.logPb = feedItem.logPb
                    }
                    room.requestId = feedItem.resId
                }
            }
        }
    }

    fun resolveFeedItems(items: List<FeedItem>) {
        if (CollectionUtils3.isNullOrEmpty(items)) {
            return
        }
        for (item in items) {
            // Fills only empty payloads from room. An exception is printed and the loop continues
            // with the next item.
            if (item.item == null) {
                try {
                    item.item = item.room
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
