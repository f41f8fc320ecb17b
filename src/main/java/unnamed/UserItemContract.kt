package unnamed

import com.bytedance.common.bean.UserLiteBean
import com.bytedance.common.bean.base.Unique

/**
 * The list item of a user offered to follow, such as the recommended anchors of the live feed.
 */
interface UserItemContract {

    class UserItemData(val user: UserLiteBean, val feedParams: FeedParams) : Unique {
        override val id: Long
            get() = user.userId
    }
}
