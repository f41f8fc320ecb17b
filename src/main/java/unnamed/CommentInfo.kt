/*
 * Flattens a nullable comment bean and a nullable feed bean into plain values that are all
 * computed once in the init block. The getters only return those stored values and nothing
 * recomputes them afterwards. When either bean is null, its fields are left null, zero or false.
 */
package unnamed

import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ImageBean

/**
 * Only commentBean is kept as a property. feedBean is read only during init, so later changes to
 * that feed object never reach these fields.
 */
class CommentInfo(private val commentBean: CommentBean?,feedBean: FeedBean?) {
    private var commentRegion: String? = null
    private var commentLabel: String? = null
    private var imageUrl: String? = null
    private var commentText: String? = null
    private var commentLikeCount = 0
    private var feedId: String? = null
    private var authorName: String? = null
    private var feedDescription: String? = null
    private var feedCount = 0
    private var isBuzz: Boolean = false
    private var isGif: Boolean = false

    private var isVisible: Boolean = false
    private var imagePreview: ImageBean? = null
    fun getComment(): CommentBean? {
        return commentBean
    }

    fun getCommentRegion(): String? {
        return commentRegion
    }

    fun getCommentLabel(): String? {
        return commentLabel
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getCommentText(): String? {
        return commentText
    }

    fun getCommentLikeCount(): Int {
        return commentLikeCount
    }

    fun getFeedId(): String? {
        return feedId
    }

    fun getAuthorName(): String? {
        return authorName
    }

    fun getFeedDescription(): String? {
        return feedDescription
    }

    fun getFeedCount(): Int {
        return feedCount
    }

    fun isBuzz(): Boolean {
        return isBuzz
    }

    fun isGif(): Boolean {
        return isGif
    }

    fun isVisible(): Boolean {
        return isVisible
    }

    init {
        // feedId holds the feed's cover url, not an id field of the feed.
        feedId = feedBean?.coverUrl
        authorName = feedBean?.author?.name
        feedCount = feedBean?.viewCount ?: 0
        feedDescription = feedBean?.description
        // GIF when the feed carries a gif url.
        isGif = feedBean?.gifUrl != null
        commentText = commentBean?.text
        commentLabel = commentBean?.userName
        // commentRegion holds the commenter's profile image url, and commentLabel holds the
        // commenter's user name.
        commentRegion = commentBean?.userProfileImageUrl
        val digged = (commentBean?.userLike ?: 0) > 0
        commentLikeCount = commentBean?.likeCount ?: 0
        isBuzz = commentBean?.isBuzzComment() ?: false
        // True only when a feed exists, has no gif url and its cellType isn't 23, so a feed with a
        // gif url gives isGif true and isVisible false.
        isVisible = feedBean != null && feedBean.gifUrl == null && feedBean.cellType != 23
        // Only the first image is used. A null or empty list leaves both imagePreview and imageUrl
        // null.
        imagePreview = commentBean?.imageList?.firstOrNull()
        imageUrl = imagePreview?.preferredUrl
        val thumbUrl = imagePreview?.preferredThumbUrl
    }
}
