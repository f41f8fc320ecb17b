/*
 * Describes a comment row as an item that can be liked and identified, and binds a comment's text
 * into an AutoFoldTextView. bindRichText first decides whether the row shows an avatar, then asks
 * calculateTextWidth for the width left for text, and passes that width to setFoldText. Text with
 * no rich contents goes in as it is; otherwise it is built into rich text with clickable spans.
 */
package com.bytedance.buzzvideo.comment.impl.item

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.bytedance.buzzvideo.action.api.item.ILikeCommentItem
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.RichContentBean
import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.widget.AutoFoldTextView
import unnamed.AppHolder
import unnamed.DensityUtils
import unnamed.RichTextBuilder
import unnamed.getColorRes
import unnamed.unboxBooleanOrDefault

interface ICommentItem : ILikeCommentItem, Unique {
    val authorTag: String
    val avatarUrl: String
    val name: String
    val text: String
    val visibleHeight: Int
    val visibleWidth: Int
    val richContents: List<RichContentBean>
    val userAuthInfo: UserAuthInfo?
    var showDeleteBtn: Boolean
    val isCommentOwner: Boolean
    val isArticleOwner: Boolean
    val commentImageUrl: String
    val commentImageRatio: Float
    val commentImageThumbUrl: String
    val autoFoldMaxLines: Int
    val isLongImage: Boolean
    val isWidthImage: Boolean
    val isBuzzComment: Boolean
    var moreClickable: Boolean

    companion object {
        fun AutoFoldTextView.bindRichText(comment: CommentBean, booleanHasAction: Boolean, isFullScreen: Boolean, listener: RichSpanClickListener?) {
            // Replies to another comment get no avatar, so they use the indented width branch.
            val showAvatar = !comment.hasReplyToComment()
            val maxWidth = calculateTextWidth(showAvatar, booleanHasAction, isFullScreen)
            // A null richContents list is treated as empty, so it takes the plain-text path.
            val richContents = comment.richContents ?: mutableListOf()
            if (richContents.isEmpty()) {
                setFoldText(comment.text, maxWidth = maxWidth)
                // In the plain path the view is hidden when the comment text is empty.
                isVisible = !(comment.text?.isEmpty().unboxBooleanOrDefault())
            } else {
                val textColor = getColorRes(R.color.B100)
                val richText = RichTextBuilder.INSTANCE.buildRichText(comment.text, comment.richContents, textColor, listener)
                setFoldText(richText, maxWidth = maxWidth)
                // Clickable spans only respond to taps with a link movement method; without it
                // they would show but not react.
                movementMethod = LinkMovementMethod()
                // Rich text is always shown, whatever the length of comment.text.
                isVisible = true
            }
        }

        // Width left for the comment text: container width minus the avatar column and the right-hand action area
        fun calculateTextWidth(showAvatar: Boolean, hasCommentAction: Boolean, isImmersiveStyle: Boolean): Int {
            val resources = AppHolder.appHost.getInstance().app.resources
            // Immersive style measures against the fixed dialog content width, not the display
            // width.
            val screenWidth = if (isImmersiveStyle) {
                resources.getDimensionPixelOffset(R.dimen.comment_fullscreen_dialog_content_width)
            } else {
                resources.displayMetrics.widthPixels
            }
            val maxWidth: Int
            val rightWidth: Int

            if (showAvatar) {
                // With an action area, 2 × 12dp more is removed and the right area is a fixed
                // 46dp; without one, the right area is the digg layout width.
                if (hasCommentAction) {
                    maxWidth = screenWidth - DensityUtils.dpToPx(16f) -
                            resources.getDimensionPixelOffset(R.dimen.comment_avatar_size) -
                            DensityUtils.dpToPx(10f) -
                            DensityUtils.dpToPx(12f) * 2
                    rightWidth = DensityUtils.dpToPx(46f)
                } else {
                    maxWidth = screenWidth - DensityUtils.dpToPx(16f) -
                            resources.getDimensionPixelOffset(R.dimen.comment_avatar_size) -
                            DensityUtils.dpToPx(10f)
                    rightWidth = resources.getDimensionPixelOffset(R.dimen.comment_digg_lyt_width)
                }
            } else {
                // Example at density 3 and scaled density 3, 1080px wide, with action: 1080 − 186
                // − 72 − 30 − 72 = 720, then 720 − 138 = 582px.
                if (hasCommentAction) {
                    maxWidth = screenWidth - DensityUtils.dpToPx(62f) - DensityUtils.spToPx(24f).toInt() -
                            DensityUtils.dpToPx(10f) -
                            DensityUtils.dpToPx(12f) * 2
                    rightWidth = DensityUtils.dpToPx(46f)
                } else {
                    maxWidth = screenWidth - DensityUtils.dpToPx(62f) - DensityUtils.spToPx(24f).toInt() -
                            DensityUtils.dpToPx(10f)
                    rightWidth = resources.getDimensionPixelOffset(R.dimen.comment_digg_lyt_width)
                }
            }

            // The result is not clamped, so a very narrow container can give zero or a negative
            // width.
            return maxWidth - rightWidth
        }
    }
}
