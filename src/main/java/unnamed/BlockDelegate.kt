/*
 * Keeps the profile fragment given at registration. On an unblock tap, it sends a block request
 * with false through the loaded action service, naming the profile page and the shown user's id
 * and name.
 */
package unnamed

import android.view.View
import com.bytedance.buzzvideo.action.api.ActionApi
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

/**
 * The tip a blocked profile shows: its unblock button lifts the block on the shown user.
 */
class BlockDelegate : ProfileContract.IBlock {
    /**
     * lateinit: a tap before registerBlockDelegate throws when onClickUnBlock reads it.
     */
    private lateinit var fragment: ProfileFragment

    override fun registerBlockDelegate(fragment: ProfileFragment) {
        this.fragment = fragment
    }

    override fun onClickUnBlock(view: View) {
        ClaymoreServiceLoader.loadService(ActionApi::class.java).blockUser(
            BlockUserRequest(
                fragment.activity,
                false,
                BlockReason.PROFILE_PAGE,
                fragment.viewModel.userId,
                fragment.viewModel.profile.value?.name ?: ""
            )
        )
    }
}
