package unnamed

import androidx.lifecycle.MutableLiveData
import com.bytedance.common.bean.CommentBean
import com.bytedance.common.bean.UserLiteBean

/**
 * The main comment shown at the top of a comment page.
 */
open class BaseCommentMainItem {

    /** The main comment; replies holds the users shown beside it, likers first. */
    class CommentItemData(pageMinor: Long, commentBean: CommentBean) :
        BaseCommentDataHolder(pageMinor, commentBean) {
        val replies = MutableLiveData<List<UserLiteBean>>()
    }
}
