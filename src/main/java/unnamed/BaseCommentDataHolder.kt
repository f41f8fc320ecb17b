package unnamed

import com.bytedance.common.bean.CommentBean
import kotlin.math.max
import kotlin.math.min

/**
 * The data of one comment row, tracked for impressions: its comment, the page it was loaded with,
 * and the size its picture is shown at (0 x 0 for a comment without a picture).
 */
open class BaseCommentDataHolder(val pageMinor: Long, val commentBean: CommentBean) : CommentImpressionItem(commentBean) {
    val visibleWidth: Int
    val visibleHeight: Int

    init {
        val image = commentBean.imageList?.firstOrNull()
        if (image == null || image.width <= 0 || image.height <= 0) {
            visibleWidth = 0
            visibleHeight = 0
        } else {
            // The picture keeps its aspect ratio and is scaled down so its longer side fits.
            val scale = min(1f, DensityUtils.dpToPx(MAX_IMAGE_SIDE_DP).toFloat() / max(image.width, image.height))
            visibleWidth = (image.width * scale).toInt()
            visibleHeight = (image.height * scale).toInt()
        }
    }

    companion object {
        private const val MAX_IMAGE_SIDE_DP = 120f
    }
}
