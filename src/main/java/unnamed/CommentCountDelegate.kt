package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.comment.impl.R

/**
 * The title row above the comments: shows the comment count and follows its changes while
 * lifecycleOwner is alive.
 */
class CommentCountDelegate(
    lifecycleOwner: LifecycleOwner
) : ItemAdapterDelegate<CommentCountItem, View>(
    R.layout.comment_list_title,
    { holder -> holder.binding = holder.itemView },
    { holder, item, _ ->
        item.count.observe(lifecycleOwner) { count ->
            (holder.binding as? TextView)?.text = getStringRes(R.string.x_comments, NumberFormatter.format(count ?: 0))
        }
    },
    null,
    null
)
