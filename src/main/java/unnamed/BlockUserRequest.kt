package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Block or unblock of the user [userId]; [userName] is shown in the confirm dialog.
 */
class BlockUserRequest(
    activity: FragmentActivity?,
    status: Boolean,
    sender: BlockReason,
    val userId: Long,
    val userName: String
) : BaseAction<BlockReason>(activity, status, sender, if (status) "block" else "unblock", "user", null) {
    override val id: String
        get() = userId.toString()
}
