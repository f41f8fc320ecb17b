package com.bytedance.buzzvideo.profile

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkConfig

/** The profile page: a //user_profile link opens ProfileActivity, which shows that user's name from the user server. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {

    @Ignore("the page's posts tab asks FeedApi for its fragment, and FeedApi has no ready implementation until FeedImpl (left out) comes in")
    @Test
    fun userProfileLinkShowsTheUsersName() {
        LocalServer.start()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val app = ApplicationProvider.getApplicationContext<Application>()
        var deadline = System.currentTimeMillis() + 10_000
        var opened = false
        while (!opened && System.currentTimeMillis() < deadline) {
            opened = ClaymoreServiceLoader.loadService(RouterApi::class.java)
                .handleUri(app, "snssdk1131://user_profile?user_id=1002", null)
            if (!opened) Thread.sleep(50)
        }
        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        deadline = System.currentTimeMillis() + 10_000
        var name: TextView? = null
        while (name == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            name = findText(activity.window.decorView, "Ben")
            if (name == null) Thread.sleep(50)
        }
        assertNotNull(name)
    }

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
