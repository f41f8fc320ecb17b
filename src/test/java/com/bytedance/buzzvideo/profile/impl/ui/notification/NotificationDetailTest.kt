/*
 * Routes a notification_detail link with msg_id 1 and msg_type 1, builds
 * NotificationFollowListActivity from the recorded intent and takes its single list fragment. It
 * waits until the follow list view model holds at least two items, lays out the recycler view at a
 * fixed size and reads each row's texts. It then expects exactly two rows, in the order asserted.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig
import unnamed.NotificationFollowListFragment
import unnamed.texts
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
        // Routing is retried until handleUri returns true, and the result is kept for the
        // assertion after it.
        waitFor { ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://notification_detail?msg_id=1&msg_type=1", null).also { opened = it } }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationFollowListActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(NotificationFollowListActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotificationFollowListFragment>().single()
        // Rows are read only once at least two items exist, because layout produces children only
        // for the items loaded so far.
        waitFor { page.followListViewModel.getItemCount() >= 2 }
        val list = page.requireView().findViewById<RecyclerView>(com.bytedance.buzzvideo.profile.impl.R.id.recyclerView)
        // The exact 1080 by 4000 measure and layout turn the loaded items into child views that
        // can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
        // Exactly two laid-out rows are required, so a third follower would fail this check.
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows[0].contains("Daichi"))
        assertTrue(rows.toString(), rows[1].contains("Emi"))
    }
}
