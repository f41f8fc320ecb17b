package unnamed

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableInt
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.comment.impl.item.ICommentItem
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.RichContentBean
import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import kotlin.math.max
import kotlin.math.min

/**
 * The data of one comment row, tracked for impressions: its comment, the media id of the page it
 * was loaded for, and what the row shows of the comment. The picture is shown at visibleWidth x
 * visibleHeight (0 x 0 for a comment without a picture).
 */
open class BaseCommentDataHolder(val pageMinor: Long, val commentBean: CommentBean) :
    CommentImpressionItem(commentBean), ICommentItem {
    private val image = commentBean.imageList?.firstOrNull()
    private val isLiked = ObservableBoolean(commentBean.userLike == 1)
    private val likeCount = ObservableInt(commentBean.likeCount)

    final override val visibleWidth: Int
    final override val visibleHeight: Int

    init {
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

    override val authorTag: String get() = commentBean.authorTag.orEmpty()
    override val avatarUrl: String get() = commentBean.userProfileImageUrl.orEmpty()
    override val name: String get() = commentBean.userName.orEmpty()
    override val text: String get() = commentBean.text.orEmpty()
    override val richContents: List<RichContentBean> get() = commentBean.richContents.orEmpty()
    override val userAuthInfo: UserAuthInfo? get() = commentBean.userAuthInfo
    override var showDeleteBtn: Boolean = false

    override val isCommentOwner: Boolean
        get() = ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.userId == commentBean.userId

    override val isArticleOwner: Boolean get() = pageMinor != 0L && pageMinor == commentBean.userId
    override val commentImageUrl: String get() = image?.preferredUrl.orEmpty()
    override val commentImageRatio: Float get() = image?.aspectRatio ?: 1f
    override val commentImageThumbUrl: String
        get() = image?.thumbUrlList?.firstOrNull { !it.url.isNullOrBlank() }?.url ?: commentImageUrl
    override val autoFoldMaxLines: Int get() = AUTO_FOLD_MAX_LINES

    /** Extra spacing between the text's lines: none beyond the text view's own. */
    val lineSpacingExtra: Float get() = 0f

    /** Taller than three times its width. */
    override val isLongImage: Boolean get() = image != null && image.height > 3 * image.width

    /** Wider than tall. */
    override val isWidthImage: Boolean get() = image != null && image.width > image.height
    override val isBuzzComment: Boolean get() = commentBean.isBuzzComment()
    override var moreClickable: Boolean = true

    /** Set on the comment the list was opened for. */
    var isHighlightComment: Boolean = false

    /** The reply count shown under the comment; changes as replies are added or removed. */
    val replyCount = MutableLiveData(commentBean.replyCount)

    /** The text shown for the comment; changes when the comment's text is replaced. */
    val commentText = MutableLiveData(commentBean.text.orEmpty())

    /** The comment's create time, in seconds. */
    val publishTime: Long get() = commentBean.createTime

    /** Whether the row shows the share and more buttons. */
    var isShowActions: Boolean = true

    /** Whether the row shows the reply button and the replies. */
    var isShowReply: Boolean = true

    /** Whether the row shows the author's avatar; a hidden one keeps its space. */
    var isShowAvatar: Boolean = true

    /** The section label shown above the row (top replies, the reply count); null shows none. */
    val label = MutableLiveData<String?>()

    /** Whether a divider is drawn under the row. */
    var showDivider: Boolean = false

    /** Set on the reply the detail page was opened for. */
    var highlighted: Boolean = false

    override fun getCommentId(): Long = commentBean.commentId
    override fun getCommentIsLiked(): ObservableBoolean = isLiked
    override fun getCommentLikeCount(): ObservableInt = likeCount

    companion object {
        private const val MAX_IMAGE_SIDE_DP = 120f
        private const val AUTO_FOLD_MAX_LINES = 5
    }
}
