package com.bytedance.buzzvideo.profile.impl.ui.notification

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.router.api.RouterApi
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
import unnamed.NetworkConfig
import unnamed.NotificationFragment
import unnamed.texts
import unnamed.waitFor

/** Notifications: a //notification_list link opens the list with the server's notifications, newest first. */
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
        assertTrue(texts.toString(), texts[3].contains("Emi started following you"))
    }
}
