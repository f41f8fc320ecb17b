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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.NotificationFragment
import unnamed.texts
import unnamed.signIn
import unnamed.waitFor

/** Notifications: a //notification_list link opens the list with the server's notifications, newest first, each row with its text (follows, likes, comments). */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    @Test
    fun linkShowsTheServersNotifications() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened = false
        waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://notification_list", null).also { opened = it } }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        waitFor { page.viewModel.getItemCount() >= 4 }
        assertFalse(page.isLoadingViewShowing(page))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val texts = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
        assertTrue(texts.toString(), texts[0].contains("Daichi started following you"))
        assertTrue(texts.toString(), texts[1].contains("Ben liked your video"))
        assertTrue(texts.toString(), texts[2].contains("Emi commented: so pretty!"))
        assertTrue(texts.toString(), texts[3].contains("Emi started following you"))
    }

    /** Signed in, the follow button on a follow notification follows back, and the row shows it. */
    @Test
    fun followBackFromTheListShowsOnTheRow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://notification_list", null))
        val controller = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        waitFor { page.viewModel.getItemCount() >= 4 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).joinToString(" ").contains("Daichi started following you") }
        val button = buttonIn(row)!!
        assertFalse(button.isChecked)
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
