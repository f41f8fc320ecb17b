package com.bytedance.buzzvideo.feed

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.home.impl.ui.subscribe.category.SubscribeListActivity
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.ActionEndpoints
import com.bytedance.buzzvideo.server.FeedEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.common.bean.SourceCategoryBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BDAccountDelegate
import unnamed.FollowUserBinding
import unnamed.NetworkConfig
import unnamed.SubscribeListAdapter
import unnamed.SubscribeListFragment
import unnamed.signIn
import unnamed.waitFor

/**
 * The subscribe list of a category (nothing in the app opens it, so it is opened as its createFragment expects, with
 * the category extra): signed in as Ben it lists the category's sources from the server, Aiko (whom he follows)
 * marked and no follow button on himself; a tap on Chika's follow button follows her, and the server keeps it on
 * reopening.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeListTest {

    @Test
    fun subscribeListShowsTheServersSourcesAndKeepsAFollow() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        ActionEndpoints.register(NetworkConfig.apiPrefix)
        FeedEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("ben@mail.example", "ben12345")

        var rows = open()
        assertEquals(listOf("Aiko", "Ben", "Chika"), rows.map { it.nameView.text.toString() })
        assertTrue(rows[0].followButton.isChecked)
        assertEquals(View.GONE, rows[1].followButton.visibility)
        assertFalse(rows[2].followButton.isChecked)
        rows[2].followButton.performClick()
        assertTrue(waitFor { ActionEndpoints.has("user", 1003L, "follow") && rows[2].followButton.isChecked })

        rows = open()
        assertTrue(rows[2].followButton.isChecked)
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** Opens the list of the headline category and gives the bindings of its rows. */
    private fun open(): List<FollowUserBinding> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SubscribeListActivity::class.java)
            .putExtra("EXTRA_MEDIA_CATEGORY", SourceCategoryBean(false, 13L, "For You", emptyList()))
        val activity = Robolectric.buildActivity(SubscribeListActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SubscribeListFragment>().single()
        waitFor { page.subscribeViewModel.adapter.items.filterIsInstance<SubscribeListAdapter.SubscribeUserItem>().size == 3 }
        val list = page.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until 3).map { (list.findViewHolderForAdapterPosition(it) as SubscribeListAdapter.SubscribeViewHolder).binding as FollowUserBinding }
    }
}
