/*
 * Fetches comment data from three HTTP endpoints, parses the JSON into response wrappers, and
 * keeps paging state between calls. Each method builds a parameter map and turns every value into
 * a string. It then runs a blocking GET on the IO dispatcher and copies the response headers onto
 * the parsed object. On any exception it reports the full query URL and returns a failure wrapper
 * whose data is null. All three methods share one instance's cursor, so any call that gets a
 * cursor back sets the position the next call of any method sends.
 */
package unnamed

import android.net.Uri
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.ttnet.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class CommentRepository{
    /**
     * Offset of the next page. It changes only after a successful response carries a cursor, so a
     * failed call leaves it as it was.
     */
    var cursor = 0L
    /**
     * Sent only by loadUserComment and then replaced by the value in its response. It starts as
     * true for the first page.
     */
    var haveHotComment: Boolean = true

    /**
     * With refresh true the offset is 0; otherwise it is the stored cursor. For example, after a
     * reply page returned replyCursor 10, the next non-refresh call sends offset=10. The page size
     * is fixed at 10.
     */
    suspend fun loadCommentDetail(refresh: Boolean, mGroupId: Long, mItemId: Long,
                                  mMediaId: Long, mCommentId: Long, replyId: Long, from: String?): ItemResponse<CommentDetailResponse> {
        val apiClient = NetworkConfig.iClient

        val params = mutableMapOf<String, Any>(
                "group_id" to mGroupId,
                "item_id" to mItemId,
                "media_id" to mMediaId,
                "comment_id" to mCommentId,
                "offset" to if (refresh) 0L else cursor,
                "count" to 10,
                "reply_id" to replyId
        )
        // A null or empty from leaves the key out, so the server never sees the strings "null" or
        // "".
        if (!from.isNullOrEmpty()) {
            params["from"] = from
        }
        // execute() blocks, so the call runs on the IO dispatcher while the calling coroutine
        // suspends.
        val resultWrapper = withContext(ExecutorHolder2.ioDispatcher){
            val url = apiClient.baseUrl + "comment_v2/detail"

            // String templates turn Long 0 into "0" and Boolean values into "true" or "false".
            val httpParams = params.mapValues { "${it.value}" }
            // This URL is built only for error reports; the request itself passes url and
            // httpParams separately.
            val requestUrl = Uri.parse(url).buildUpon().apply {
               httpParams.forEach { entry->
                   appendQueryParameter(entry.key,entry.value)
               }
            }.toString()

            try {
                val resp = apiClient.httpInterface.get(url, httpParams, -1, null, true).execute()

                val respBody = resp.body()

                 // The anonymous TypeToken keeps the generic type at runtime, so gson builds
                 // CommentDetailResponse instead of a plain map for data.
                 val respObj = gson.fromJson<ItemResponse<CommentDetailResponse>>(
                    respBody, object : TypeToken<ItemResponse<CommentDetailResponse?>?>() {}.type
                )

                // If a header name repeats, the later value overwrites the earlier one in this
                // map.
                val headers = mutableMapOf<String, String>()
                resp.headers().forEach {
                    headers[it.name] = it.value
                }
                respObj.setHeaders(headers)

                respObj
            } catch (e: Exception) {
                ApiClient.reportError(
                    requestUrl,
                    WrappedException(
                        "Request URL = [$requestUrl], clazz = [${ItemResponse::class.java.name}]",
                        e)
                )
                // A failure comes back as a value rather than a thrown exception. Callers see data
                // as null, errorMsg as the localized network error text, and errorMsgEvent as the
                // exception message.
                ItemResponse<CommentDetailResponse>(
                    data = null,
                    message = "fail",
                    errorMsg = getStringRes(R.string.network_error),
                    errorMsgEvent = e.message
                )
            }
        }

        // Remember where the next page of replies starts
        resultWrapper.data?.replyCursor?.let {
            this.cursor = it
        }

        return resultWrapper
    }

    /**
     * The caller chooses the page size, and the next cursor comes from data.cursor rather than
     * replyCursor. For example, refresh false with cursor 20 and count 15 sends offset=20 and
     * count=15.
     */
    suspend fun loadComments(refresh: Boolean, mGroupId: Long, mItemId: Long,
                             mMediaId: Long, count: Int, mCommentId: Long, replyId: Long): PageResponse<CommentBean> {
        val apiClient = NetworkConfig.iClient

        val params = mutableMapOf(
            "group_id" to mGroupId,
            "item_id" to mItemId,
            "media_id" to mMediaId,
            "offset" to if (refresh) 0L else this@CommentRepository.cursor,
            "count" to count,
            "comment_id" to mCommentId,
            "reply_id" to replyId
        )

        val resultWrapper = withContext(ExecutorHolder2.ioDispatcher){
            val url = apiClient.baseUrl + "comment_v2/comments"

            val httpParams = params.mapValues { "${it.value}" }
            val requestUrl = Uri.parse(url).buildUpon().apply {
                httpParams.forEach { entry->
                    appendQueryParameter(entry.key,entry.value)
                }
            }.toString()
            try {
                val resp = apiClient.httpInterface.get(url, httpParams, -1, null, true).execute()

                val respBody = resp.body()

                val respObj = gson.fromJson<PageResponse<CommentBean>>(
                    respBody, object : TypeToken<PageResponse<CommentBean?>?>() {}.type
                )

                val headers = mutableMapOf<String, String>()
                resp.headers().forEach {
                    headers[it.name] = it.value
                }
                respObj.setHeaders(headers)

                respObj
            } catch (e: Exception) {
                ApiClient.reportError(
                    requestUrl,
                    WrappedException(
                        "Request URL = [$requestUrl], clazz = [${PageResponse::class.java.name}]",
                        e)
                )
                PageResponse<CommentBean>(
                    data = null,
                    message = "fail",
                    errorMsg = getStringRes(R.string.network_error),
                    errorMsgEvent = e.message
                )
            }
        }
        // A failure has null data, so the cursor stays put and a retry requests the same page.
        resultWrapper.data?.cursor?.let {
            this.cursor = it
        }

        return resultWrapper
    }

    /**
     * There is no refresh flag: this always sends the stored cursor and haveHotComment. To start
     * again from the first page, the caller has to reset both fields before calling.
     */
    suspend fun loadUserComment(count: Int, sortRule: Int, userId: Long): PageResponse<CommentBean> {
        val apiClient = NetworkConfig.iClient

        val params = mutableMapOf(
            "cursor" to cursor,
            "count" to count,
            "have_hot_comment" to haveHotComment,
            "sort_rule" to sortRule,
            "user_id" to userId,
            "from_self" to (userId == AppHolder.userInfo.userId_2)
        )

        val resultWrapper = withContext(ExecutorHolder2.ioDispatcher){
            val url = apiClient.baseUrl + "comment/view_comments"

            val httpParams = params.mapValues { "${it.value}" }
            val requestUrl = Uri.parse(url).buildUpon().apply {
                httpParams.forEach { entry->
                    appendQueryParameter(entry.key,entry.value)
                }
            }.toString()
            try {
                val resp = apiClient.httpInterface.get(url, httpParams, -1, null, true).execute()
                val respBody = resp.body()

                val respObj = gson.fromJson<PageResponse<CommentBean>>(
                    respBody, object : TypeToken<PageResponse<CommentBean?>?>() {}.type
                )

                val headers = mutableMapOf<String, String>()
                resp.headers().forEach {
                    headers[it.name] = it.value
                }
                respObj.setHeaders(headers)

                respObj
            } catch (e: Exception) {
                ApiClient.reportError(
                    requestUrl,
                    WrappedException(
                        "Request URL = [$requestUrl], clazz = [${PageResponse::class.java.name}]",
                        e)
                )
                PageResponse<CommentBean>(
                    data = null,
                    message = "fail",
                    errorMsg = getStringRes(R.string.network_error),
                    errorMsgEvent = e.message
                )
            }
        }

        // Both fields come from the same response, so the next call sends a matching cursor and
        // hot-comment flag. A response without a cursor keeps the current one.
        resultWrapper.data?.let {
            it.cursor?.let { c -> cursor = c }
            // Unlike the cursor, this flag is replaced whenever data is present, without a null
            // check.
            haveHotComment = it.haveHotComment
        }

        return resultWrapper
    }
}
