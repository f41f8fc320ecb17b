package unnamed

import android.content.Context
import android.net.Uri
import com.bytedance.common.bean.FeedbackBean
import java.io.File

/**
 * Feedback for the profile's feedback page: the count of new entries, and posting a message or a
 * picked image, giving back the entries the server returns (null when the post fails).
 */
object FeedbackMapper {

    private const val APP_KEY = "YOUR_FEEDBACK_APP_KEY"

    // The new entries are those not viewed yet ("viewed" 1, the ones FeedbackDetailFragment marks viewed).
    fun map(items: List<FeedbackBean>): Int = items.count { it.readStatus == 1 }

    suspend fun postFeedbackContent(content: String, position: String?, id: String?): List<FeedbackBean>? {
        val response = ProfileFeedbackRepository().postFeedbackContent(APP_KEY, content, position.orEmpty(), id.orEmpty())
        return if (response.isSuccess()) response.data?.items.orEmpty() else null
    }

    suspend fun postFeedbackImage(context: Context, uri: Uri?, position: String?, id: String?): List<FeedbackBean>? {
        uri ?: return null
        // The picked image is copied into the cache first, since the request reads it from a path.
        val file = File(context.cacheDir, "feedback_image.jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        val response = ProfileFeedbackRepository().postFeedbackImage(APP_KEY, file.path, position.orEmpty(), id.orEmpty())
        return if (response.isSuccess()) response.data?.items.orEmpty() else null
    }
}
