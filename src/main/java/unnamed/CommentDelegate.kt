package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener
import com.bumptech.glide.Glide

/**
 * The comment and reply rows of the list: the share-out row when sharing goes outside, else the
 * plain one, bound to the row's holder and the fragment's action listener; the comment's picture loads
 * at the row's size for it, as CommentMainItem loads it.
 */
class CommentDelegate(
    val lifecycleOwner: LifecycleOwner,
    val fragment: Fragment,
    val commentCount: Int,
    val shareOutside: Boolean,
    val darkMode: Boolean,
    val actionListener: CommentActionListener?,
    val richSpanListener: RichSpanClickListener?
) : ItemAdapterDelegate<BaseCommentDataHolder, View>(
    if (shareOutside) R.layout.comment_list_item_v2_share_out else R.layout.comment_list_item_v2,
    { holder -> holder.binding = holder.itemView },
    { holder, item, _ ->
        DataBindingUtil.bind<ViewDataBinding>(holder.binding)?.apply {
            setVariable(BR.item, item)
            setVariable(BR.itemModel, item)
            setVariable(BR.listener, actionListener)
            setLifecycleOwner(lifecycleOwner)
            executePendingBindings()
            ((this as? CommentItemLayout)?.imageFlagView ?: (this as? CommentItemLayout2)?.commentImage)?.let { image ->
                image.updateLayoutParams { width = item.visibleWidth; height = item.visibleHeight }
                Glide.with(image).load(item.commentImageUrl).override(item.visibleWidth, item.visibleHeight)
                    .thumbnail(Glide.with(image).load(item.commentImageThumbUrl))
                    .placeholder(R.drawable.comment_img_placeholder_4dp).into(image)
            }
        }
    },
    null,
    null
)
