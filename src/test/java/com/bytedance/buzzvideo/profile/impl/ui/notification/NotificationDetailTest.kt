package com.bytedance.buzzvideo.profile.impl.ui.notification

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.data.widget.BuzzFollowButton
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.NotificationFollowListFragment
import unnamed.find
import unnamed.texts
import unnamed.signIn
import unnamed.waitFor

/** A follow notification's detail: a //notification_detail link opens the list of the users who followed, from the server's follow notifications, newest first. */
@RunWith(RobolectricTestRunner::class)
class NotificationDetailTest {

    @Test
    fun linkShowsTheUsersWhoFollowed() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://notification_detail?msg_id=1&msg_type=1", null).also { opened = it } }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationFollowListActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NotificationFollowListActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotificationFollowListFragment>().single()
        waitFor { page.followListViewModel.getItemCount() >= 2 }
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows[0].contains("Daichi"))
        assertTrue(rows.toString(), rows[1].contains("Emi"))
        // The back button shows its arrow and leaves the page.
        val back = (page.binding as unnamed.ProfileFragmentBinding).backButton
        assertNotNull(back.drawable)
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Signed in, a tap on the follow button of a user who followed follows back, and the row shows it. */
    @Test
    fun followBackShowsOnTheRow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://notification_detail?msg_id=1&msg_type=1", null))
        val controller = Robolectric.buildActivity(NotificationFollowListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<NotificationFollowListFragment>().single()
        waitFor { page.followListViewModel.getItemCount() >= 2 }
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { find(it, "Daichi") != null }
        val button = buttonIn(row)!!
        assertEquals(false, button.isChecked)
        button.performClick()
        assertTrue(waitFor { button.isChecked })

        controller.destroy()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    private fun buttonIn(view: View): BuzzFollowButton? = when (view) {
        is BuzzFollowButton -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it)) }
        else -> null
    }
}
