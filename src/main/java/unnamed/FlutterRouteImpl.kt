/*
 * Implements FlutterApi with four jobs: routing URLs through RouterApi, showing one-off onboarding
 * pages, opening Flutter pages in GeneralFlutterActivity and starting search. URL routing runs
 * dispatchRoute, then handleDispatchRoute, then RouterApi, with an optional login step before it
 * that must succeed first. Page launches register any result callback with FlutterPageCallBack
 * under the route before the activity starts. A flag in a Keva repo records that the interest
 * dialog check has run.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.account.api.AccountApi
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.buzzvideo.flutter.api.FlutterPageCallBack
import com.bytedance.buzzvideo.flutter.impl.activity.GeneralFlutterActivity
import com.bytedance.buzzvideo.flutter.impl.activity.SearchActivity
import com.bytedance.buzzvideo.router.api.RouterApi
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.flutter.vessel.route.FlutterRouteIntentBuilder
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.keva.Keva
import org.greenrobot.eventbus.EventBus

class FlutterRouteImpl : FlutterApi {

    private val isDebugEnabled: Boolean
        get() {
            // The debug repo is opened, but the switch is always off
            Keva.getRepo("keva_repo_debug")
            return false
        }

    override fun dispatchRoute(context: Context, openUrl: String, params: Map<String, Any?>) {
        // An empty openUrl gives a null host, and TextUtils.equals with null is false, so empty
        // URLs still reach handleDispatchRoute.
        val hostUri = if (openUrl.isNotEmpty()) {
            Uri.parse(openUrl)
        } else {
            null
        }
        // Only a URL whose host is exactly cartoon_detail is dropped here without any routing.
        if (TextUtils.equals("cartoon_detail", hostUri?.host)) {
            return
        }
        handleDispatchRoute(context, openUrl, params)
    }

    /**
     * 处理route分发
     */
    override fun handleDispatchRoute(context: Context, openUrl: String, params: Map<String, Any?>) {
        // The value must equal Boolean true; a String "true" or any other value takes the no-login
        // branch.
        val needLogin = params?.get("need_login")
        if (needLogin == true) {
            // Either cast yields null when the context is not an Activity or a LifecycleOwner. The
            // callback's flag reports login success, and the URL is routed only on success.
            ClaymoreServiceLoader.loadService(AccountApi::class.java).loginForResult(
                context as? Activity,
                "manga_bookshelf",
                null,
                context as? LifecycleOwner
            ) {
                if (it) {
                    ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(context, openUrl) { intent ->
                        (params as? HashMap<String, Any?>)?.let { realParams ->
                            intent.putExtra("params", realParams)
                            // Besides the serializable "params" extra, each entry is copied into a
                            // Bundle; bundleOf throws for value types a Bundle cannot hold.
                            intent.putEventParamsBundle(
                                bundleOf(
                                    *realParams.map { entry ->
                                        Pair(entry.key, entry.value)
                                    }.toTypedArray()
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Params are attached only when the map is a HashMap at runtime; any other Map type is
            // routed with no extras.
            ClaymoreServiceLoader.loadService(RouterApi::class.java).handleUri(context, openUrl) { intent ->
                (params as? HashMap<String, Any?>)?.let { realParams ->
                    intent.putExtra("params", realParams)
                    intent.putEventParamsBundle(
                        bundleOf(
                            *realParams.map { entry ->
                                Pair(entry.key, entry.value)
                            }.toTypedArray()
                        )
                    )
                }
            }
        }
    }

    override fun showNewUserInterestDialog(context: Context) {
        val kv = Keva.getRepo("InterestPickerPageForce")
        val hasShow = kv.getBoolean("has_show_new_user_interest_dialog", false)
        // The picker opens only on a first launch when the flag is unset. Afterwards the flag is
        // stored whether or not the page opened, so later calls never show it.
        if ((!hasShow && ClaymoreServiceLoader.loadService(SettingApi::class.java).isFirstLaunch) || isDebugEnabled) {
            // This goes through the FlutterApi service from ClaymoreServiceLoader rather than this
            // instance, with no params or callback.
            ClaymoreServiceLoader.loadService(FlutterApi::class.java).startPageForResult(
                context, "/InterestPickerPageForce"
            )
        }
        // 不是初装的，跳过弹框，下次不再检查
        kv.storeBoolean("has_show_new_user_interest_dialog", true)
    }

    override fun showOldUserAgeGenderPage(context: Context, callBack: FlutterPageCallBack.PageCallBack) {
        // The Flutter page receives the app start time under app_launch_time.
        startPageForResult(
            context, "/OldUserAgeGender", linkedMapOf<String, Any>(
                "app_launch_time" to AppHolder.CrashReporterHolder.getStartTime()
            ), callBack
        )
    }

    override fun startPageForResult(
        context: Context,
        pageRoute: String,
        map: HashMap<String, Any>?,
        back: FlutterPageCallBack.PageCallBack?
    ) {
        // The callback must be registered before startActivity so that a result from the page can
        // be matched to it by route.
        if (back != null) {
            FlutterPageCallBack.registerCallBack(pageRoute, back)
        }
        val intent = FlutterRouteIntentBuilder(context, GeneralFlutterActivity::class.java)
            .setRoute(pageRoute).setParams(map).build()
        context.startActivity(intent)
    }

    override fun startSearchActivity(context: Context, map: HashMap<String, Any>?) {
        // A TO_OTHER_PAGE fullscreen event is posted on the default EventBus before SearchActivity
        // starts.
        EventBus.getDefault().post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.TO_OTHER_PAGE, null))
        IntentUtils.startActivityWithParams(context, SearchActivity::class.java, map)
    }
}
