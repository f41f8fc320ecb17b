/*
 * Signs in through debugEmailLogin, routes to user 1002's profile and checks the name and that the
 * follow button starts checked. A tap unfollows and the test waits until the view model reports
 * isFollowing 0. A reopened page must start unchecked, and a tap there follows again until
 * isFollowing is 1. A third page must show the follow kept. open records every activity controller
 * so all the pages can be destroyed before logout.
 */
package com.bytedance.buzzvideo.profile.impl.ui.profile

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.ProfileFragment
import unnamed.idle
import unnamed.waitFor

/**
 * Profile page: signed in, a //user_profile link shows the user's name from the server and whether one follows
 * them (Aiko follows Ben); a tap on follow unfollows, another follows again, and the server keeps each on reopening.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {

    /**
     * Controllers of every opened profile page, kept so each can be destroyed at the end; the test
     * opens three.
     */
    private val opened = mutableListOf<ActivityController<ProfileActivity>>()

    @Test
    fun followFromTheProfilePageIsKept() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var signedIn = false
        ClaymoreServiceLoader.loadService(AccountApi::class.java).debugEmailLogin(host, "aiko@mail.example", "aiko1234", {}) { signedIn = it }
        waitFor { signedIn }

        var page = open()
        var bar = page.binding.titleBar.binding
        assertEquals("Ben", bar.nameText.text.toString())
        assertTrue(bar.followButton.isChecked)
        bar.followButton.performClick()
        // The test waits on the view model's isFollowing, 0 after an unfollow, before checking
        // that the button followed it.
        waitFor { page.viewModel.profile.value?.isFollowing == 0 }
        assertEquals(false, bar.followButton.isChecked)

        // A fresh page loads the profile again, so the unchecked button reflects the stored follow
        // state.
        page = open()
        bar = page.binding.titleBar.binding
        assertEquals(false, bar.followButton.isChecked)
        bar.followButton.performClick()
        waitFor { page.viewModel.profile.value?.isFollowing == 1 }
        assertTrue(bar.followButton.isChecked)

        // The third page confirms that the second tap's follow is kept.
        assertTrue(open().binding.titleBar.binding.followButton.isChecked)
        // Every page opened is destroyed before the logout.
        opened.forEach { it.destroy() }
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    private fun open(): ProfileFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The router call is not retried here, so a false result fails at once.
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://user_profile?user_id=1002", null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // The title bar is read only after the profile has loaded.
        waitFor { page.viewModel.profile.value != null }
        idle()
        return page
    }
}
