package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.common.list.item.IListHeader

/**
 * The comment list's title header with the comment count; count changes as comments are added or
 * removed.
 */
class CommentCountItem(count: Int) : IListHeader {
    val count = MutableLiveData(count)

    override val id: Long get() = ID

    companion object {
        private const val ID = -0x434f554e54L
    }
}
