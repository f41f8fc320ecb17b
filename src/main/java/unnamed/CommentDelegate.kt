package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener

/**
 * The comment and reply rows of the list: the share-out row when sharing goes outside, else the
 * plain one, bound to the row's holder and the fragment's action listener.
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
        }
    },
    null,
    null
)
