package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.common.bean.UserLiteBean

/**
 * Follow or unfollow of the user [userId]; [user] is that user, where the sender has it.
 */
class FollowAction(
    activity: FragmentActivity?,
    status: Boolean,
    sender: ActionPage,
    val userId: Long,
    val user: UserLiteBean? = null
) : BaseAction<ActionPage>(activity, status, sender, if (status) "follow" else "unfollow", "user", null) {
    override val id: String
        get() = userId.toString()
}
