/*
 * Tests the blocked-users list end to end under Robolectric, against a local server with account
 * and block endpoints. A user signs in, the settings screen is opened through the router, and the
 * block row's intent is kept so the list can be built twice. The first build must show two blocked
 * users. Tapping the first row and confirming must bring the view model's count down to one. A
 * second build from the same intent must then load only the remaining user from the server. open
 * waits for the loaded count, and list lays the RecyclerView out so its rows exist as children.
 */
package com.bytedance.buzzvideo.setting

import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.BlockEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.setting.impl.ui.block.BlockUserListActivity
import com.bytedance.buzzvideo.setting.impl.ui.setting.SettingActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BDAccountDelegate
import unnamed.BaseBinding2
import unnamed.BlockUserListFragment
import unnamed.NetworkConfig
import unnamed.SettingFragment
import unnamed.find
import unnamed.idle
import unnamed.texts
import unnamed.waitFor

/** The block list: signed in, the settings screen's block row opens BlockUserListActivity, which shows the users the server lists as blocked; tapping one and confirming unblocks it on the server, and it leaves the list. */
@RunWith(RobolectricTestRunner::class)
class SettingSubScreensTest {

    @Test
    fun blockListUnblocksThroughTheServer() {
        LocalServer.start()
        AccountEndpoints.register()
        BlockEndpoints.register(NetworkConfig.apiPrefix)
        // Signed in, the settings screen shows its account section; its block row opens the block list.
        val app = ApplicationProvider.getApplicationContext<Application>()
        BDAccountDelegate.createAccountApi(app).loginWithEmail("ben@mail.example", "ben12345", null, null)
        // The login finishes asynchronously, so the settings screen is opened only once the
        // delegate reports it.
        waitFor { BDAccountDelegate.instance(app).isLogin }
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://topbuzz/setting", null))
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // The account section's rows; the block row (the frame around "Blocked users") opens the block list.
        assertTrue(texts(settings.window.decorView).containsAll(listOf("Account", "Manage account", "Blocked users")))
        (find(settings.window.decorView, "Blocked users")!!.parent as View).performClick()
        // The row starts the list from the settings activity, so the intent is read from that
        // activity's shadow.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(BlockUserListActivity::class.java.name, intent.component?.className)

        // The expected count of 2 makes open wait until both blocked users are loaded.
        val (screen, rows) = open(intent, 2)
        assertEquals(2, rows.size)
        // Each row's texts are joined into one string, so contains matches a name anywhere in the
        // row, and the whole list becomes the failure message.
        assertTrue(rows.toString(), rows[0].contains("Spam Account"))
        assertTrue(rows.toString(), rows[1].contains("Loud Neighbour"))

        // Tapping a row asks to confirm; confirming unblocks the user on the server and drops the row.
        val list = list(screen)
        // Clicking row 0 only shows the confirmation dialog, which the positive button then
        // accepts.
        list.getChildAt(0).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BlockUserListFragment>().single()
        // The count drops to 1 only after the server call returns, so the test waits for it before
        // asserting.
        waitFor { page.viewModel.getItemCount() == 1 }
        assertEquals(1, page.viewModel.getItemCount())

        // A new screen built from the same intent reloads the list from the server. A single
        // remaining row shows that the unblock was stored there, not only removed locally.
        val (_, again) = open(intent, 1)
        assertEquals(1, again.size)
        assertTrue(again.toString(), again[0].contains("Loud Neighbour"))

        // Signing out and waiting for it leaves no session behind.
        BDAccountDelegate.createAccountApi(app).logout("test", null, null)
        waitFor { !BDAccountDelegate.instance(app).isLogin }
    }

    /**
     * Builds the list screen from the intent and waits until its view model holds at least count
     * items. It lays the list out and returns the screen with one string per child row, that row's
     * texts joined by spaces. The wait accepts more items than count, so the callers' size checks
     * decide the exact number.
     */
    private fun open(intent: android.content.Intent, count: Int): Pair<BlockUserListActivity, List<String>> {
        val screen = Robolectric.buildActivity(BlockUserListActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BlockUserListFragment>().single()
        waitFor { page.viewModel.getItemCount() >= count }
        val list = list(screen)
        return screen to (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Measuring and laying the list out at 1080 by 4000 pixels makes the adapter's rows exist as
     * child views before they are read or clicked. The tall height leaves room for every row these
     * tests expect.
     */
    private fun list(screen: BlockUserListActivity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(com.bytedance.buzzvideo.setting.impl.R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }
}
