package com.bytedance.buzzvideo.live

import android.view.View
import android.view.ViewGroup
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.gift.effect.entry.view.BaseEnterView
import com.bytedance.android.livesdk.gift.effect.entry.view.EnterAnimationView
import com.bytedance.buzzvideo.server.LiveEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.openRoom
import unnamed.waitFor

/** Entry effects: another user entering the room (a member message on its message channel) shows as an entry banner with the user's name, and as a line in the chat. */
@RunWith(RobolectricTestRunner::class)
class LiveEnterTest {

    @Test
    fun anotherUserEnteringShowsTheEntryBanner() {
        LocalServer.start()
        LiveEndpoints.register()
        val activity = openRoom(7001L).get()
        var found: EnterAnimationView? = null
        assertTrue(waitFor {
            found = activity.findViewById<ViewGroup>(R.id.enter_animate_container)?.getChildAt(0) as? EnterAnimationView
            found != null
        })
        val host = found!!
        // The banner plays and goes again within the looper's runs, so each name is read as it is put up (the
        // room may still show the entries of viewers before Cara).
        val names = mutableListOf<String?>()
        host.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                names.add((child as? BaseEnterView)?.userNameTv?.text?.toString())
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })

        LiveEndpoints.sendMember(7001L, 1003L, "Cara")
        assertTrue(names.toString(), waitFor { "Cara" in names })
        val chat = activity.findViewById<ViewGroup>(R.id.message_view_container)
        assertTrue(waitFor { "Cara  joined" in unnamed.texts(chat) })
    }
}
