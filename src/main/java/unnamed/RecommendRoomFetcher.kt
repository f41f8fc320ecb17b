package unnamed

import com.bytedance.android.livesdk.feed.api.IPreloadFeedDataCallback
import com.bytedance.android.livesdkapi.depend.model.live.Room
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The rooms to recommend when a room ends: the first rooms of the live feed (the rooms on air),
 * null when the feed does not load.
 */
class RecommendRoomFetcher {
    suspend fun fetchRooms(count: Int): List<Room>? = suspendCancellableCoroutine { continuation ->
        FeedPreloader.INSTANCE.fetchFeed("/webcast/feed/", "live_end", object : IPreloadFeedDataCallback {
            override fun fetchDataSuccess(data: FeedData) {
                continuation.resume(data.feedItems.orEmpty().mapNotNull { it.room }.take(count))
            }

            override fun fetchDataFailure(e: Throwable) {
                continuation.resume(null)
            }
        })
    }
}
