package com.bytedance.buzzvideo.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.profile.impl.ui.edit.ProfileEditActivity
import com.bytedance.buzzvideo.profile.impl.ui.profile.ProfileActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.server.AccountEndpoints
import com.bytedance.buzzvideo.server.LocalServer
import com.bytedance.buzzvideo.server.ProfileEndpoints
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BDAccountDelegate
import unnamed.ChoosePictureDialog
import unnamed.NetworkConfig
import unnamed.ProfileEditFragment
import unnamed.ProfileFragment
import unnamed.idle
import unnamed.signIn
import unnamed.waitFor

/** Profile edit: signed in, a //user_profile_edit link opens the edit page with the user's name and bio; a new name and bio saved there become the account's and show when the page is opened again; so does an avatar picked from the gallery. */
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
        assertEquals("Edit profile", page.requireView().findViewById<android.widget.TextView>(com.bytedance.buzzvideo.profile.impl.R.id.profileEditTitleTv).text.toString())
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

    /** The avatar: a tap on it offers camera or gallery; a gallery picture, cropped, is uploaded on save and becomes the account's avatar, which the profile page shows. */
    @Test
    fun avatarFromTheGalleryIsUploadedOnSave() {
        LocalServer.start()
        AccountEndpoints.register()
        ProfileEndpoints.register(NetworkConfig.apiPrefix)
        val host = signIn("aiko@mail.example", "aiko1234")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The device's gallery and cropper, which the picker's and the crop's intents go to.
        for ((name, filter) in listOf(
            "Gallery" to IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*") },
            "Cropper" to IntentFilter("com.android.camera.action.CROP").apply { addDataScheme("content"); addDataType("image/*") })) {
            val component = ComponentName("com.example.photos", "com.example.photos.$name")
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }

        val page = open()
        val activity = page.requireActivity()
        page.binding.avatarView.performClick()
        idle()
        val chooser = activity.supportFragmentManager.findFragmentByTag("AccountEditChoosePictureDialogFragment") as ChoosePictureDialog
        chooser.binding.accountEditChoosePicturePhotoTv.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idle()
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        page.croppedFile!!.writeBytes(ByteArray(64) { it.toByte() })
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent())
        idle()
        page.binding.saveButton.performClick()
        waitFor { activity.isFinishing }
        val avatar = ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.avatarUrl
        assertTrue(avatar, avatar!!.startsWith("https://p.example/avatar/1001_"))
        // The user's profile page shows the new avatar.
        assertTrue(ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(app, "snssdk1131://user_profile?user_id=1001", null))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val profilePage = profile.get().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(waitFor { profilePage.viewModel.profile.value != null })
        assertEquals(avatar, profilePage.viewModel.profile.value?.iconUrl)
        profile.destroy()
        BDAccountDelegate.createAccountApi(null).logout("user_logout", null, null)
        waitFor { !BDAccountDelegate.instance(null).isLogin() }
    }

    /** FileProvider keeps each authority's roots (a test's own files folders) in a static cache that outlives the test; the picker's next test has other folders. */
    @Before @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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
