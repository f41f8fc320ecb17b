/*
 * Builds the login platform items offered on a screen and marks the ones already linked to the
 * account. loadPlatforms always creates Facebook and TikTok items, adds Twitter only when the
 * account setting's major or minor list names it, and adds Google only when GMS is available. It
 * then calls refreshSelections, which clears every selected flag, sets the flags for linked
 * platforms and re-posts each LiveData. Calling refreshSelections before loadPlatforms changes
 * nothing, since the safe calls skip the null items.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import java.util.Locale

class LoginPlatformViewModel : AbsHomeViewModel() {
    /**
     * Each item stays null until loadPlatforms sets it; Twitter and Google may stay null.
     */
    val facebook = MutableLiveData<LoginPlatformItem>()
    val twitter = MutableLiveData<LoginPlatformItem>()
    val google = MutableLiveData<LoginPlatformItem>()
    val tiktok = MutableLiveData<LoginPlatformItem>()
    fun loadPlatforms(context: Context) {
        facebook.value = LoginPlatformItem("Facebook")
        var majorContainsTwitter = false
        var majorContainsTikTok = false
        var minorContainsTwitter = false
        var minorContainsTikTok = false
        // With no order setting, both lists are null, no flag is set and Twitter is not offered.
        val settingLogin =
            ClaymoreServiceLoader.loadService(SettingApi::class.java).accountSetting.loginPlatformOrder
        val major = settingLogin?.majorLoginPlatformList
        major?.forEach { platform ->
            when {
                platform.equals("Twitter", ignoreCase = true) -> majorContainsTwitter = true
                platform.equals("TikTok", ignoreCase = true) -> majorContainsTikTok = true
            }
        }
        val minor = settingLogin?.minorLoginPlatformList
        minor?.forEach { platform ->
            when {
                platform.equals("Twitter", ignoreCase = true) -> minorContainsTwitter = true
                platform.equals("TikTok", ignoreCase = true) -> minorContainsTikTok = true
            }
        }
        // Either list is enough: major ["Facebook"] with minor ["twitter"] gives true.
        val containsTwitter = majorContainsTwitter || minorContainsTwitter
        if (containsTwitter) {
           twitter.value= LoginPlatformItem("Twitter")
        }
        tiktok.value= LoginPlatformItem("TikTok")
        if (GmsAvailability.isGmsAvailable(context)) {
            google.value= LoginPlatformItem("Google")
        }
        refreshSelections()
    }


    fun refreshSelections() {
        // Clearing first lets a platform that was unlinked since the last call lose its mark.
        twitter.value?.selected = false
        facebook.value?.selected = false
        google.value?.selected = false
        tiktok.value?.selected = false
        // Names must match these lowercase strings exactly, so "google" marks Google but "Google"
        // marks nothing; "tb_twitter" also marks Twitter.
        ClaymoreServiceLoader.loadService(AccountApi::class.java).getAccountInfo()?.getLinkedPlatforms()?.forEach { login->
            when(login){
                "Google".lowercase(Locale.US)->{
                    google.value?.selected = true
                }
                "Twitter".lowercase(Locale.US), "tb_twitter"->{
                    twitter.value?.selected = true
                }
                "Facebook".lowercase(Locale.US)->{
                    facebook.value?.selected = true
                }
                "TikTok".lowercase(Locale.UK)->{
                    tiktok.value?.selected = true
                }
            }

        }
        // Re-post the items so observers see the changed selection
        twitter.value = twitter.value
        facebook.value = facebook.value
        google.value = google.value
        tiktok.value = tiktok.value
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a new LoginPlatformViewModel.
            return LoginPlatformViewModel() as T
        }
    }
}
