package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Follow or unfollow of the user [userId].
 */
class FollowAction(
    activity: FragmentActivity?,
    status: Boolean,
    sender: ActionPage,
    val userId: Long
) : BaseAction<ActionPage>(activity, status, sender, if (status) "follow" else "unfollow", "user", null) {
    override val id: String
        get() = userId.toString()
}
