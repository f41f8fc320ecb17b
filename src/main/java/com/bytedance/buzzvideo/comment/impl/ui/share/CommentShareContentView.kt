/*
 * Fills a comment share card with the comment's text and up to three images, then hands the card
 * to a callback. bindData sizes the cover and comment-image views, binds the item, and trims the
 * text with truncateToLines. It then starts a coroutine that loads the video cover, comment image
 * and avatar at the same time through loadDrawable on the io dispatcher. Each image is set only if
 * its URL is non-empty and its load returned a drawable. onSuccess runs after that step whether or
 * not any image loaded.
 */
package com.bytedance.buzzvideo.comment.impl.ui.share

import kotlinx.coroutines.CoroutineScope

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.buzzvideo.comment.impl.R

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.BaseCommentDataHolder
import unnamed.CommentInfo
import unnamed.CommentShareContentBinding
import unnamed.DensityUtils
import unnamed.ExecutorHolder2
import unnamed.getScreenShortSide
import unnamed.removeChar
import unnamed.setHeight
import unnamed.setWidth

class CommentShareContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) :
    FrameLayout(context, attrs, defAttrStyle) {

    init {
        inflate(context, R.layout.comment_share_content, this)
    }

    fun bindData(commentShareItem: CommentInfo, onSuccess: (View) -> Unit) {
        var visibleWidth = 0
        var visibleHeight = 0
        // The cover is 124 when isVisible() is true and 80 otherwise, passed through
        // DensityUtils.dp before it becomes the view width.
        val imageSide =
            if (commentShareItem.isVisible()) 124F else 80F

        findViewById<View>(R.id.videoImageCoverIv)?.let {
            it.setWidth(DensityUtils.dp(imageSide))
        }

        CommentShareContentBinding.bind(findViewById(R.id.commentShareContentLyt)).apply {
            item = commentShareItem
            // Flushes the binding of item now, before tv.text is assigned below.
            this.executePendingBindings()
            val tv = commentTextTv
            val maxWidth =
                context.getScreenShortSide() - DensityUtils.dp(88F)
            tv.text =
                truncateToLines(
                    commentShareItem.getCommentText(),
                    maxWidth,
                    tv
                )
            commentShareItem.getComment()?.let {
                // If getComment() is null, visibleWidth and visibleHeight stay 0, so loadDrawable
                // applies no size override to the comment image.
                val imageSize = BaseCommentDataHolder(0, it)
                visibleWidth = imageSize.visibleWidth
                visibleHeight = imageSize.visibleHeight
                this.commentImageIv.setWidth(visibleWidth)
                this.commentImageIv.setHeight(visibleHeight)
            }
        }

        // 协程
        val scope = CoroutineScope(ExecutorHolder2.fastMain)
        // The scope is local and not kept, so nothing here cancels the load if the view goes away.
        scope.launch {
            // The three async blocks run at the same time inside withContext, and the Triple is
            // built only after all three have finished.
            val loadResult = withContext(ExecutorHolder2.ioDispatcher) {
                // The feed id is passed as the URL; an empty or null id gives null without a
                // request.
                val videoContext = async { loadDrawable(context, commentShareItem.getFeedId()) }
                val imageContext = async {
                    loadDrawable(
                        context,
                        commentShareItem.getImageUrl(),
                        visibleWidth,
                        visibleHeight,
                        DensityUtils.dp(4F)
                    )
                }
                val avatarContext = async {
                    loadDrawable(
                        context,
                        commentShareItem.getCommentRegion(),
                        circleCrop = true
                    )
                }

                // Order matters: first is the cover, second the comment image, third the avatar,
                // and the checks below read them by position.
                Triple(
                    videoContext.await(),
                    imageContext.await(),
                    avatarContext.await()
                )
            }

            // apply returns the Boolean itself, so its block sets the drawable only when the check
            // is true.
            val videoCoverOk =
                (!commentShareItem.getFeedId().isNullOrEmpty() && loadResult.first != null).apply {
                    if (this) {
                        (findViewById<View>(R.id.videoImageCoverIv) as? ImageView)?.setImageDrawable(
                            loadResult.first
                        )
                    }
                }
            val imageOk =
                (!commentShareItem.getImageUrl().isNullOrEmpty() && loadResult.second != null).apply {
                    if (this) {
                        (findViewById<View>(R.id.commentImageIv) as? ImageView)?.setImageDrawable(
                            loadResult.second
                        )
                    }
                }
            val avatarOk =
                (!commentShareItem.getCommentRegion().isNullOrEmpty() && loadResult.third != null).apply {
                    if (this) {
                        (findViewById<View>(R.id.commentAuthorAvatarIv) as? ImageView)?.setImageDrawable(
                            loadResult.third
                        )
                    }
                }
            onSuccess.invoke(this@CommentShareContentView)
        }
    }

    /**
     * Truncates text to [maxLine] lines, ending with an ellipsis
     */
    fun truncateToLines(src: String?, width: Int, tv: TextView, maxLine: Int = 6): String? {
        // Null or empty input is returned unchanged.
        if (src.isNullOrEmpty()) {
            return src
        }
        // 手动画一个TextView, 以此计算出行数和最后一行的文字
        var paint = TextPaint().apply {
            // The paint is fixed at sp(16) bold rather than read from tv, so lines are counted at
            // that size; only line spacing comes from tv.
            textSize = DensityUtils.sp(16F)
            typeface = Typeface.DEFAULT_BOLD
        }

        var layout = StaticLayout(
            src,
            paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            tv.lineSpacingMultiplier,
            tv.lineSpacingExtra,
            false
        )

        if (maxLine > 2 && layout.lineCount > maxLine) {
            val lastLineText =
                layout.text.subSequence(
                    layout.getLineStart(maxLine - 1),
                    layout.getLineEnd(maxLine - 1)
                ).removeChar('\n', '\r').toString()
            val measureWidth = paint.measureText(lastLineText)
            val dotsWidth = paint.measureText("...")
            return if (measureWidth + dotsWidth > width) {
                // 如果宽度不够，删减3个字符
                val targetLen = maxOf(
                    1,
                    lastLineText.length - 3
                )
                // An empty last line fails the first test, because targetLen is 1 and its length
                // is 0, so it is kept as is.
                val lastLineStr = if (lastLineText.isNotEmpty() && targetLen <= lastLineText.length) {
                    lastLineText.substring(0, targetLen)
                } else {
                    lastLineText
                }
                // 前 maxLine - 1 行 + 截短后的末行 + 省略号
                layout.text.subSequence(0, layout.getLineEnd(maxLine - 2)).toString() +
                        lastLineStr +
                        "..."
            } else {
                // 宽度足够, 直接拼接省略号
                layout.text.subSequence(0, layout.getLineEnd(maxLine - 2)).toString() +
                        lastLineText +
                        "..."
            }
        } else {
            return src
        }
    }

    /**
     * Blocks the calling thread on submit().get(), so callers run it off the main path, as
     * bindData does on the io dispatcher. It returns null for an empty URL or for any exception,
     * including a null context hitting the !! check.
     */
    @SuppressLint("CheckResult")
    fun loadDrawable(
        context: Context?,
        url: String?,
        width: Int = 0,
        height: Int = 0,
        cornerRadius: Int = 0,
        circleCrop: Boolean = false
    ): Drawable? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return try {
            val request = Glide.with(context!!).load(url)
            // The size override is applied only when both width and height are positive.
            if (width > 0 && height > 0) {
                request.override(width, height)
            }

            val transforms = mutableListOf<Transformation<Bitmap>>()
            // circleCrop takes priority, so cornerRadius is ignored when both are given.
            if (circleCrop) {
                transforms.add(CircleCrop())
            } else if (cornerRadius > 0) {
                transforms.add(RoundedCorners(cornerRadius))
            }
            if (!transforms.isNullOrEmpty()) {
                request.transform(*transforms.toTypedArray())
            }
            val futureTarget = request.submit()
            futureTarget.get().let { drawable ->
                // The bitmap is copied so the view keeps its own pixels once the request is cleared.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                val copy = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
                if (copy != null) {
                    // The request is cleared only when a copy was made. Otherwise Glide's own
                    // drawable is returned and its target is left in place.
                    Glide.with(context).clear(futureTarget)
                    BitmapDrawable(resources, copy)
                } else {
                    drawable
                }
            }
        } catch (e: Exception) {
            null
        }
    }

}
