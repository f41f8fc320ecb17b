package com.bytedance.buzzvideo.report

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.BlockEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.BDAccountDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.NetworkConfig
import unnamed.ProfileFragment
import unnamed.find

/** Blocking a user from their profile page's more menu: after the confirmation the server keeps the block, and the reopened profile shows it; its header's unblock button lifts it. */
@RunWith(RobolectricTestRunner::class)
class BlockUserTest {

    private val opened = mutableListOf<ActivityController<ProfileActivity>>()

    @Test
    fun blockFromTheProfilePageIsKept() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        BlockEndpoints.register(NetworkConfig.apiPrefix)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var signedIn = false
        ClaymoreServiceLoader.loadService(AccountApi::class.java).debugEmailLogin(host, "aiko@mail.example", "aiko1234", {}) { signedIn = it }
        await { signedIn }

        val page = open()
        assertEquals(false, page.viewModel.profile.value!!.isBlocked)
        page.onClickMore(page.requireActivity().findViewById(com.ss.android.article.topbuzzvideo.R.id.profileTitleBarMoreIv))
        var menu: View? = null
        await {
            menu = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view }
                .firstOrNull { find(it, page.getString(R.string.block_dlg_title)) != null }
            menu != null
        }
        tap(find(menu!!, page.getString(R.string.block_dlg_title))!!)
        confirm()
        await { BlockEndpoints.isBlocked(1004L) }

        val blocked = open()
        assertTrue(blocked.viewModel.profile.value!!.isBlocked)
        // The reopened header's button reads unblock; a tap, confirmed, lifts the block and sends no follow (nor unfollow).
        val button = blocked.binding.profileHeadView.followButton
        assertEquals(blocked.getString(R.string.unblock_user_title), button.text.toString())
        val following = ActionEndpoints.has("user", 1004L, "follow")
        button.performClick()
        confirm()
        await { !BlockEndpoints.isBlocked(1004L) }
        assertEquals(following, ActionEndpoints.has("user", 1004L, "follow"))
        // The pages' account listeners live while their views do.
        opened.forEach { it.destroy() }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        await { !BDAccountDelegate.instance(null).isLogin() }
    }

    private fun open(): ProfileFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://user_profile?user_id=1004", null))
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        await { page.viewModel.profile.value != null }
        return page
    }

    private fun confirm() {
        var dialog: androidx.appcompat.app.AlertDialog? = null
        await {
            dialog = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
            dialog?.isShowing == true
        }
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun tap(view: View) {
        var item = view
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
