/*
 * Checks that asking AccountApi for a login from a plain host activity starts
 * AccountLogInActivity, and that the built panel shows a visible label for each of the four
 * sign-in ways. collect gathers the text of every visible TextView in the window. Each expected
 * label is read from a string resource through the screen's resources, so the check follows
 * whatever strings the current configuration resolves.
 */
package com.bytedance.buzzvideo.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.buzzvideo.account.api.AccountApi
import com.ss.android.article.topbuzzvideo.R
import com.bytedance.buzzvideo.account.impl.ui.login.AccountLogInActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login: asking AccountApi for a login while signed out opens the login screen with its ways to sign in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun loginForResultOpensTheLoginPanel() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ClaymoreServiceLoader.loadService(AccountApi::class.java).loginForResult(host, "test") { }
        // Runs the main looper's pending tasks so the start of the login activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AccountLogInActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(AccountLogInActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        collect(screen.window.decorView, texts)
        val res = screen.resources
        for (id in listOf(R.string.account_log_in_email, R.string.account_log_in_google, R.string.account_log_in_line, R.string.account_log_in_tiktok)) {
            // The failure message is the whole collected list, so a missing label shows what was
            // on screen instead.
            assertTrue(texts.toString(), texts.contains(res.getString(id)))
        }
    }

    private fun collect(view: View, out: MutableList<String>) {
        // A view that is not VISIBLE hides its whole subtree, so recursion stops here. An
        // INVISIBLE or GONE label is therefore never counted as shown.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
