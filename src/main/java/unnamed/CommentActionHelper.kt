/*
 * Posts and deletes comments through the app's HTTP client, running each request on an IO
 * dispatcher inside a coroutine. Both methods build a JSON body and post it to a path appended to
 * the configured base URL. They parse the reply with Gson into an ItemResponse and copy the
 * response headers onto it. A failed request becomes a "fail" response carrying a network-error
 * string, and any other exception is logged and becomes a neutral result (false, or a pair of
 * nulls). sendComment may upload a local image first, then fills fields on the returned comment
 * from the caller's input.
 */
package unnamed

import com.bytedance.buzzvideo.image.api.ImageApi
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.CommentDeleteBean
import com.bytedance.common.bean.RichContentBean
import com.bytedance.common.ttnet.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

object CommentActionHelper {

    /**
     * TypeToken subclasses keep the full generic type ItemResponse<CommentBean> so Gson can build
     * the nested data type; a plain class literal would lose the type argument.
     */
    private class SendCommentResponseType : TypeToken<ItemResponse<CommentBean>>()
    private class DeleteCommentResponseType : TypeToken<ItemResponse<CommentDeleteBean>>()

    /** 删除评论 */
    suspend fun deleteComment(commentId: Long): Boolean = withContext(ExecutorHolder2.ioDispatcher) {
        try {
            val apiClient = NetworkConfig.iClient
            val param = mapOf("comment_id" to commentId)
            val url = apiClient.baseUrl + "comment/delete_comment"
            val httpInterface = apiClient.httpInterface
            // This inner try covers only the network call and parsing, so failures there become a
            // failure response instead of reaching the outer catch.
            val response: ItemResponse<CommentDeleteBean> = try {
                val call =
                    httpInterface.postJson(url, null, param.toJsonObject(), -1, null, true)
                val res = call.execute()
                // A null parse result, such as from an empty body, is turned into an exception so
                // it takes the same failure path as a network error.
                val result: ItemResponse<CommentDeleteBean> =
                    gson.fromJson(res.body(), DeleteCommentResponseType().type)
                        ?: throw NullPointerException()
                val headerMap: MutableMap<String, String> = mutableMapOf()
                // If a header name repeats, the later value overwrites the earlier one in the map.
                res.headers().map { h -> headerMap[h.name] = h.value }
                result.apply {
                    headers = headerMap
                }
            } catch (e: Exception) {
                // 记录请求失败，并返回带网络错误提示的失败响应
                ApiClient.reportError(
                    url,
                    WrappedException("Request URL = [" + url + "], clazz = [" + ItemResponse::class.java.name + "]", e)
                )
                if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<CommentDeleteBean>(
                        null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message
                    )
                } else {
                    ItemResponse<CommentDeleteBean>(
                        null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message
                    ) as ItemResponse<CommentDeleteBean>
                }
            }
            // This is true only when the server's data reports status "success"; a failure
            // response has null data, so it gives false.
            response.data?.status == "success"
        } catch (e: Exception) {
            // Errors outside the request, such as reading the client configuration, are logged and
            // reported as false.
            AppHolder.get().safeLogException(e)
            false
        }
    }

    /**
     * 发表评论（或回复）
     * @param imagePath 本地图片路径，null 时无图
     * @return Pair(评论数据, 错误信息)
     */
    suspend fun sendComment(
        groupId: Long,
        itemId: Long,
        replyToCommentId: Long,
        text: CharSequence,
        richContents: List<RichContentBean>,
        imagePath: String?
    ): Pair<CommentBean?, String?> = withContext(ExecutorHolder2.ioDispatcher) {
        try {
            val imageInfo: ImageUploadResultBean? = if (imagePath != null) {
                // If the upload returns null, the whole send stops with (null, null), the same
                // result an unexpected exception gives.
                ClaymoreServiceLoader.loadService(ImageApi::class.java).uploadImage(imagePath) ?: return@withContext Pair(null, null)
            } else {
                null
            }
            val params: MutableMap<String, Any> = mutableMapOf()
            params["group_id"] = groupId
            params["item_id"] = itemId
            params["text"] = text.toString()
            // Only a positive id marks a reply; zero or a negative id posts a top-level comment.
            if (replyToCommentId > 0L) {
                params["reply_to_comment_id"] = replyToCommentId
            }
            if (richContents.isNotEmpty()) {
                params["rich_contents"] = richContents.map { it.toJsonObject() }.toJsonArray()
            }
            if (imageInfo != null) {
                params["images"] = JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("uri", imageInfo.uri)
                        // Width and height are sent as Int, and a null dimension is written as a
                        // JSON null property.
                        addProperty("width", imageInfo.width?.toInt())
                        addProperty("height", imageInfo.height?.toInt())
                        addProperty("image_type", 0)
                    })
                }
            }

            val apiClient = NetworkConfig.iClient
            val url = apiClient.baseUrl + "comment/post_comment"
            val httpInterface = apiClient.httpInterface
            val response: ItemResponse<CommentBean> = try {
                val call =
                    httpInterface.postJson(url, null, params.toJsonObject(), -1, null, true)
                val res = call.execute()
                val result: ItemResponse<CommentBean> =
                    gson.fromJson(res.body(), SendCommentResponseType().type)
                        ?: throw NullPointerException()
                val headerMap: MutableMap<String, String> = mutableMapOf()
                res.headers().map { h -> headerMap[h.name] = h.value }
                result.apply {
                    headers = headerMap
                }
            } catch (e: Exception) {
                // 记录请求失败，并返回带网络错误提示的失败响应
                ApiClient.reportError(
                    url,
                    WrappedException("Request URL = [" + url + "], clazz = [" + ItemResponse::class.java.name + "]", e)
                )
                if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                    ItemResponse<CommentBean>(
                        null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message
                    )
                } else {
                    ItemResponse<CommentBean>(
                        null, "fail", getStringRes(R.string.network_error), errorMsgEvent = e.message
                    ) as ItemResponse<CommentBean>
                }
            }

            // When the server returns 0 as the reply target, the caller's id is written back. For
            // example, server 0 and caller 42 gives 42, while a nonzero server value is kept.
            if (response.data?.replyToCommentId == 0L) {
                response.data?.replyToCommentId = replyToCommentId
            }
            // The result's rich contents are replaced by a copy of the caller's list, whatever the
            // server sent.
            response.data?.richContents = richContents.toMutableList()
            // The comment is null when the request failed, and the second element is the message
            // the response carries.
            Pair(response.data, response.errorMsg)
        } catch (e: Exception) {
            AppHolder.get().safeLogException(e)
            Pair(null, null)
        }
    }
}
