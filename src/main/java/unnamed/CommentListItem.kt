/*
 * Binds one comment row: each CommentItemData pairs a CommentBean with an optional Article and
 * derives the title, cover flags and impression extras from it. The adapter builds one
 * CommentViewHolder per row view and passes it the action and rich-span listeners. The holder
 * configures its views once, when it is built. onBindData then loads each new item into the data
 * binding and fills in the rich text, the sized comment image and the divider margin. Taps on the
 * row and on the comment text both reach actionListener.onClickItem.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract
import com.bytedance.buzzvideo.comment.impl.item.ICommentItem
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener
import com.bytedance.common.bean.CommentBean
import java.util.Locale
import org.json.JSONObject

class CommentListItem(
    impression: CommentContract.Impression,
    var actionListener: CommentActionListener?,
    var richSpanListener: RichSpanClickListener?
) : ImpressionAwareAdapter<CommentListItem.CommentItemData, CommentListItem.CommentViewHolder>(impression, R.layout.profile_comment_list_item) {

    /**
     * The listeners are read here, so changing actionListener or richSpanListener later only
     * reaches holders created after the change.
     */
    override fun createViewHolder(view: View): CommentViewHolder {
        return CommentViewHolder(actionListener, richSpanListener, view)
    }

    class CommentItemData(
        pageMinor: Long, commentItem: CommentBean,
        val articleInfo: Article?
    ) :
        BaseCommentDataHolder(pageMinor = pageMinor, commentBean = commentItem) {
        val title: String? = articleInfo?.title
        val subtitle: String? = articleInfo?.subtitle
        var isExpanded = true

        /**
         * Both cover flags compare the article class without regard to case, so "GIF" counts as
         * gif; with no article or no class, both flags are false.
         */
        val isGifCover: Boolean = articleInfo?.articleClass?.lowercase() == "gif"

        val isVideoCover: Boolean = articleInfo?.articleClass?.lowercase() == "video"

        /**
         * Starts from the parent's extras, or a new object when there are none, and adds group_id
         * as a string plus the lowercased class and subclass, using "" when either is absent. It
         * adds nothing when articleInfo is null. A thrown exception is logged, and any keys
         * already put are still returned.
         */
        override val impressionExtras: JSONObject get() {
            val extras = super.impressionExtras ?: JSONObject()
            try {
                articleInfo?.let { article ->
                    extras.put("group_id",article.groupId.toString())
                    extras.put("article_class", article.articleClass?.lowercase(Locale.getDefault()) ?: "")
                    extras.put("article_sub_class", article.articleSubClass?.lowercase(Locale.getDefault()) ?: "")
                }
            } catch (e: Exception) {
                AppHolder.instance().safeLogException(e)
            }
            return extras
        }

        override var showDeleteBtn: Boolean = false
    }

    class CommentViewHolder(val actionListener: CommentActionListener?, private val richSpanListener: RichSpanClickListener?, view: View) : BindableViewHolder<CommentItemData>(view), View.OnClickListener {

        override fun onClick(v: View?) {
            // Double taps are dropped; item is the data last bound to this holder.
            if (v != null && v.isDoubleClick()) { return }
            actionListener?.onClickItem(item.commentBean, item.articleInfo )
        }

        /**
         * Runs once per holder, not once per bind. The tap highlight on rich spans is made
         * transparent, and the holder becomes the click listener. The lifecycle owner comes from
         * the view tree, or else from the activity, so that bound LiveData can update.
         */
        private val binding: CommentItemBinding = CommentItemBinding.bind(view).apply {
            CommentAvatarBinder.setup(commentItemLyt.commentAvatarIv, commentItemLyt.commentAvatarDecor, 1, false)
            CommentTextBinder.setup(commentItemLyt.commentNameTv, commentItemLyt.commentTimeTv, commentItemLyt.commentTagTv, false)
            commentItemLyt.commentTextTv.run {
                setHighlightColor(Color.TRANSPARENT)
            }
            setClickListener(this@CommentViewHolder)
            lifecycleOwner = ViewTreeLifecycleOwner.get(view) ?: view.findActivity()
        }

        override fun onBindData() {
            binding.run {
                setCommentData(item)
                setArticle(item.articleInfo)
                commentItemLyt.commentAvatarDecor.reset()
                // Applies setCommentData and setArticle at once, so the bound values are already
                // set before the manual view changes below.
                binding.executePendingBindings()

                // Views are recycled, so the previous item's more-click handler is cleared before
                // the new rich text is bound.
                commentItemLyt.commentTextTv.setOnClickMore(null)
                with(ICommentItem) { commentItemLyt.commentTextTv.bindRichText(item.commentBean, false, false, richSpanListener) }

                commentItemLyt.commentTextTv.setOnClickListener(this@CommentViewHolder)

                val imgWidth = item.visibleWidth
                val imgHeight = item.visibleHeight
                // The image view takes the item's visible size, and Glide decodes the image at
                // that same size. The thumbnail URL loads alongside, and the placeholder shows
                // until one of them arrives.
                commentItemLyt.commentImageIv.run {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        width = imgWidth
                        height = imgHeight
                        layoutParams = this
                    }

                    val reqBuilder = Glide.with(this)
                        .load(item.commentImageUrl)
                        .override(imgWidth, imgHeight)
                    // Thumbnail
                    val thumbRequestBuilder = Glide.with(itemView).load(item.commentImageThumbUrl)
                    reqBuilder.thumbnail(thumbRequestBuilder)
                    reqBuilder.placeholder(R.drawable.comment_img_placeholder_4dp)
                    reqBuilder.into(this)

                }
                // The divider's left margin is 16 dp for expanded items and 62 dp otherwise;
                // isExpanded starts as true.
                val margin = if (item.isExpanded) 16f else 62f
                bottomDidiver.updateLeftMargin(margin.dpInt)
            }

        }
    }
}
