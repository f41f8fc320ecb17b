package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.base.Unique

/**
 * The top-level comment rows that carry their article: each CommentItem is bound to the main
 * comment row with the fragment's action listener.
 */
class CommentData(
    val lifecycleOwner: LifecycleOwner,
    val fragment: Fragment,
    val commentCount: Int,
    val darkMode: Boolean,
    val actionListener: CommentActionListener?,
    val richSpanListener: RichSpanClickListener?
) : ItemAdapterDelegate<CommentData.CommentItem, View>(
    R.layout.comment_list_main_item,
    { holder -> holder.binding = holder.itemView },
    { holder, item, _ ->
        DataBindingUtil.bind<ViewDataBinding>(holder.binding)?.apply {
            setVariable(BR.item, item)
            setVariable(BR.itemModel, item)
            setVariable(BR.listener, actionListener)
            setLifecycleOwner(lifecycleOwner)
            executePendingBindings()
        }
    },
    null,
    null
) {

    /** A top-level comment with the article it was written under. */
    class CommentItem(
        val commentBean: CommentBean,
        val article: Article?
    ) : Unique {
        override val id: Long get() = commentBean.commentId
    }
}
