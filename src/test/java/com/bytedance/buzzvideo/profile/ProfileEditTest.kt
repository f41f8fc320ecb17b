package com.bytedance.buzzvideo.profile

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.profile.impl.ui.edit.ProfileEditActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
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
import unnamed.BDAccountDelegate
import unnamed.NetworkConfig
import unnamed.ProfileEditFragment
import unnamed.idle
import unnamed.signIn
import unnamed.waitFor

/** Profile edit: signed in, a //user_profile_edit link opens the edit page with the user's name and bio; a new name and bio saved there become the account's and show when the page is opened again. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    @Test
    fun editedNameAndBioShowAgainOnReload() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")

        val page = open()
        assertEquals("Aiko", page.binding.nameInput.text.toString())
        assertEquals("Short films from Osaka", page.binding.bioInput.text.toString())
        page.binding.nameInput.setText("Aiko T.")
        page.binding.bioInput.setText("Films and cats")
        idle()
        page.binding.saveButton.performClick()
        waitFor { page.requireActivity().isFinishing }
        assertEquals("Aiko T.", ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.userName)

        val again = open()
        assertEquals("Aiko T.", again.binding.nameInput.text.toString())
        assertEquals("Films and cats", again.binding.bioInput.text.toString())
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    private fun open(): ProfileEditFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://user_profile_edit?user_id=1001", null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProfileEditActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileEditFragment>().single()
        waitFor { page.profileState.profile.value != null }
        return page
    }
}
