package unnamed

import android.view.View
import android.widget.TextView
import com.bytedance.buzzvideo.comment.impl.R
import com.bytedance.common.list.item.IListHeader

/**
 * The header the owner's comment tab shows while the comments are hidden from the homepage.
 */
class HiddenCommentHeaderBinder : ItemAdapterDelegate<HiddenCommentHeaderBinder.Item, View>(
    R.layout.comment_list_title,
    { holder -> holder.binding = holder.itemView },
    { holder, _, _ -> (holder.binding as? TextView)?.setText(R.string.he_set_comment_private) },
    null,
    null
) {

    class Item : IListHeader {
        override val id: Long get() = ID
    }

    companion object {
        private const val ID = -0x48494445L
    }
}
