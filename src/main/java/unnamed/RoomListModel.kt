package unnamed

import io.reactivex.Observable

import com.bytedance.android.livesdk.chatroom.api.BVRoomStreamApi
import com.bytedance.android.livesdk.chatroom.api.RoomRetrofitApi
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.host.IHostApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Joins elements with commas. For example, [1, 2, 3] gives "1,2,3". A null or empty list gives "".
 */
class RoomListModel {
    var hasMore: Boolean = true
    var isFirstPage: Boolean = true
    var cursor: String = ""

    fun fetchUnread(streamStart: Long, streamEnd: Long, unreadExtra: String, roomIds: List<Long>): Observable<ExtraBaseModel<Any>> {
        return NetworkHub.getInstance().client().create(RoomRetrofitApi::class.java)
            .collectUnreadRequest(streamStart, streamEnd, unreadExtra, toIdString(roomIds))
    }

    fun toIdString(list: List<Any>?): String {
        if (list.isNullOrEmpty()) return ""

        val sb = StringBuilder()
        val size = list.size
        for (i in 0 until size) {
            sb.append(list[i].toString())
            sb?.takeIf { i < size - 1 }?.append(",")
        }

        return sb.toString()
    }

    suspend fun getRoomList(count: Int = 3): List<Room> {
        val client = NetworkHub.getInstance().client()
        val api = client.create(BVRoomStreamApi::class.java)
        val versionCode = ServiceLocator2.getService(IHostApp::class.java).versionCode()
        val url = "https://feed-stream.service.example/api/$versionCode/stream"
        val feedData = withContext(Dispatchers.IO) {
            // Any failure, including a null body, ends in null and an empty return, and leaves
            // cursor and the paging flags unchanged. The response headers are copied onto the body
            // so the log id can still be read after this block.
            val response = try { api.bvFeed(url, "655", count, if (isFirstPage) 1 else 0, cursor).execute().also { res ->
                res.body()!!.also { body ->
                    body.headers = res.headers().associate { header -> header.name to header.value }
                }
            } } catch (e: Exception) { e.printStackTrace(); null }
            response?.body()
        } ?: return emptyList()

        // This is only reached once a body has arrived, so after a failed first request the next
        // call is still sent as a first page.
        isFirstPage = false

        val feed = feedData.data
        val nextCursor = feed?.sessionImprId?.toString() ?: ""
        cursor = nextCursor
        // A missing feed keeps hasMore true.
        hasMore = feed?.hasMore ?: true

        val logId = feedData.headers?.findValue(LogIdHeaderFilter)
        val roomRequests = ArrayList<Job>()
        val roomList = ArrayList<Room>()
        // Each item gets its own parallel request. Items that fail are skipped, so the result can
        // be shorter than the feed, and its order follows completion order.
        feed?.items?.forEach { item ->
            roomRequests.add(CoroutineScope(Dispatchers.IO).launch {
                try {
                    val roomId = item.getElement("id").asLong
                    api.fetchRoom(roomId).execute().body()!!.data!!.apply {
                        setRequestId(logId)
                    }.also { room ->
                        roomList.add(room)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        }
        // Waits for every room request before the list is copied.
        roomRequests.joinAll()
        return roomList.toList()
    }

    fun <K, V> Map<K, V>.findValue(predicate: (K) -> Boolean) = entries.firstOrNull { predicate(it.key) }?.value

    private object LogIdHeaderFilter : (String) -> Boolean {
        /**
         * Matches the header name without regard to case.
         */
        override fun invoke(key: String) = key.equals("X-Tt-Logid", true)
    }
}
