/*
 * Implements the popup API by wrapping each kind of popup in a layer object and handing it to a
 * shared registry, which takes over its display. The banner methods create a LiveData, pass it
 * into their layer and return it, so the caller observes banner lists through the same object the
 * layer holds. The age check chains login, a profile lookup and an age-gate decision, answering
 * through a callback. The rate dialog is driven by a network request instead of the registry.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.buzzvideo.popup.impl.R
import com.bytedance.buzzvideo.popup.impl.layer.splash.SplashLayer
import com.bytedance.buzzvideo.profile.api.ProfileApi
import com.bytedance.common.bean.AlertDialogWrapperBean
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PopupApiImpl2 : PopupApi {
    /**
     * Reports false through checkAgeToAction when the activity is null, login fails or no profile
     * can be obtained, and true when the gate value is 0; for -1 the callback is passed to the
     * age-selection dialog.
     */
    override fun checkAgeTo(activity: FragmentActivity?, isLive: Boolean, loginFrom: String, source: String?, checkAgeToAction: (Boolean) -> Unit) {
        if (activity == null) {
            checkAgeToAction(false)
            return
        }
        // The profile is read only after a successful login, inside the login result block.
        ClaymoreServiceLoader.loadService(AccountApi::class.java).loginForResult(activity, loginFrom, block = {
            if (!(it)) {
                checkAgeToAction(false)
                return@loginForResult
            }
            activity.lifecycleScope.launchWhenStarted {
                // The cached login profile is tried first; only when it is null is it loaded over
                // the network behind a loading dialog.
                var getProfileBean = ClaymoreServiceLoader.loadService(ProfileApi::class.java).getLoginProfile()
                if (getProfileBean == null) {
                    getProfileBean = with(LoadingDialogContext) {
                        activity.withLoadingDialog {
                            ClaymoreServiceLoader.loadService(ProfileApi::class.java).loadLoginProfile()
                        }
                    }
                }
                // Still null after the load means the load failed, so the user gets a toast and
                // the caller gets false.
                if (getProfileBean == null) {
                    postToastRes(activity, R.string.network_error_please_try_again)
                    checkAgeToAction(false)
                    return@launchWhenStarted
                }
                // isLive picks which of the profile's two gate fields decides the outcome.
                val ageGate = if (isLive) getProfileBean.bvLiveAgeGate else getProfileBean.bvComicAgeGate
                when (ageGate) {
                    -1 -> AgeGateDialogFragment.selectAgeTo(activity, isLive, source, checkAgeToAction)
                    0 -> checkAgeToAction(true)
                    // Shows the low-age alert without invoking checkAgeToAction.
                    1 -> AgeGateDialogFragment.showLowAgeAlert(activity, source)
                }
            }
        })
    }

    override fun isCurrentViewTypeExist(viewType: Int): Boolean {
        return DefaultConfigChecker.findLayerConfig(viewType) != null
    }

    override fun showCustomSplashPage(fragmentManager: FragmentManager, containerId: Int): Fragment? {
        // Below API 21 no splash layer is created and the caller gets null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null
        }
        // captured under other names so the container's own properties don't shadow them
        val manager = fragmentManager
        val id = containerId
        val splashLayer = SplashLayer()
        // The container starts with shown set to false.
        splashLayer.container = object : SplashLayer.Container {

            override val fragmentManager: FragmentManager
                get() = manager

            override val containerId: Int
                get() = id

            override var shown: Boolean = false
        }
        // The scope is set before registering, so the splash layer is registered under the main
        // activity scope.
        ConfigRegistry.setScope("main_activity")
        ConfigRegistry.register(splashLayer)
        // The layer is returned only if its container reports shown right after registration; if
        // shown is still false the caller gets null.
        return if (splashLayer.container!!.shown) splashLayer else null
    }

    override fun showEntertainmentSubcategoryGuide(onShow: () -> Unit) {
        ConfigRegistry.register(EntertainmentSubcategoryGuideLayer(onShow))
    }

    /**
     * The other banner methods repeat this shape with a different layer class.
     */
    override fun showLiveFeedBanner(): MutableLiveData<List<BannerBean>> {
        val liveData = MutableLiveData<List<BannerBean>>()
        ConfigRegistry.register(LiveFeedBannerLayerView(liveData))
        return liveData
    }

    override fun showMainFeedBanner(): MutableLiveData<List<BannerBean>> {
        val liveData = MutableLiveData<List<BannerBean>>()
        ConfigRegistry.register(MainCategoryBannerLayerView(liveData))
        return liveData
    }

    override fun showOldUserAgeGenderPage(context: Context) {
        // view type of the old-user age/gender layer
        val findLayerConfig = DefaultConfigChecker.findLayerConfig(88)
        if (findLayerConfig != null) {
            try {
                // Interval in days.
                var intervalTime = 30
                findLayerConfig.config?.let {
                    // If the config lacks "interval_time", the 30-day default is kept.
                    intervalTime = JSONObject(it.toString()).optInt("interval_time", intervalTime)
                }
                // -1 marks that no show time was ever stored, which always lets the layer through.
                val showTime = Keva.getRepo("dialog_repo").getLong("oldUserAgeGenderShowTime", -1L)
                // With a 30-day interval, a show 31 days ago passes and registers the layer, while
                // one 10 days ago is skipped; the comparison is strict, so exactly 30 days is not
                // enough.
                if (showTime == -1L || System.currentTimeMillis() - showTime > TimeUnit.DAYS.toMillis(intervalTime.toLong())) {
                    ConfigRegistry.register(OldUserAgeGenderLayer(context))
                }
            } catch (ignore: Exception) {
            }
        }
    }

    override fun showProfileBanner(): MutableLiveData<List<BannerBean>> {
        val liveData = MutableLiveData<List<BannerBean>>()
        ConfigRegistry.register(ProfileBannerLayerView(liveData))
        return liveData
    }

    override fun showPushGuide() {
        ConfigRegistry.register(PushGuideLayer())
    }

    override fun showRateDialog(context: Context, actionSource: String) {
        CoroutineScope(ExecutorHolder2.fastMain).launch {
            // A context that is not an AppCompatActivity ends the coroutine without a request.
            val activity = context as? AppCompatActivity ?: return@launch
            // The request is posted with an empty body map.
            val alertDetail = NetworkConfig.iClient.postJsonAsync<ItemResponse<AlertDialogWrapperBean>>("service/alert_detail", LinkedHashMap<String, Any>())
            // An unsuccessful response, missing data or a missing alert each end the coroutine
            // without showing anything.
            if (!alertDetail.isSuccess) {
                return@launch
            }
            val data = alertDetail.data ?: return@launch
            val alert = data.alert ?: return@launch
            ActivityContentUtils.runWithActivity(activity) {
                AlertDialogFragment.show(activity.supportFragmentManager, alert, actionSource)
            }
        }
    }
}
