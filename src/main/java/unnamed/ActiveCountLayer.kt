/*
 * Tracks how many times the app and its current version have been opened, and reports those counts
 * with the install update time to the check_alert endpoint. registerLayerDelegate wires this into
 * MainFragment: it shows the new-user interest dialog and hooks page shown/hidden into
 * onResume/onPause. On each new view lifecycle owner it also queues the push guide and the report.
 * isFromLaunch moves from true to false to null, so each layer instance posts at most two reports,
 * and only the first advances the stored counters.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.app.contract.MainContract
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.buzzvideo.popup.api.PopupApi
import com.bytedance.common.bean.AlertWrapperBean
import com.bytedance.common.ttnet.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.reflect.TypeToken

class ActiveCountLayer : MainContract.Layer {
    /**
     * Keyed by app version, so a new version starts from the default of 1 instead of carrying over
     * the old count.
     */
    private val versionActiveKey =
            "app_current_version_active_count_${AppHolder.holder.appHost().getVersion()}"
    private var appActiveCount =
            PrefsUtils.getInt("app_setting", "app_active_count", 1)

    private var versionActiveCount = PrefsUtils.getInt("app_setting", versionActiveKey, 1)
    /**
     * Null means reporting is finished, and the let at the top of reportActiveCount then skips
     * everything.
     */
    private var isFromLaunch: Boolean? = true

    private fun reportActiveCount() {
        isFromLaunch?.let {
            SSThreadPoolProvider.BACKGROUND_EXECUTOR.execute {
                val apiClient = NetworkConfig.iClient
                val app = AppHolder.holder.appHost().getApp()
                val params = mapOf(
                        "app_register_time" to (app.packageManager.getPackageInfo(
                                app.packageName,
                                0
                        ).lastUpdateTime / 1000),
                        "app_active_count" to appActiveCount,
                        "app_current_version_active_count" to versionActiveCount,
                        "is_from_launch" to isFromLaunch.toString()
                )
                val url = apiClient.baseUrl + "service/check_alert"
                val httpInterface = apiClient.httpInterface
                try {
                    val response = httpInterface.postJson(url, null, GsonUtils.toJson(params), -1, null, true).execute()
                    val parsed: Any? = GsonUtils.getGson().fromJson(response.body(),
                            object : TypeToken<ItemResponse<AlertWrapperBean>>() {}.type)
                    val itemResponse = parsed as ItemResponse<AlertWrapperBean>
                    itemResponse.setHeaders(response.headers().associate { header -> header.name to header.value })
                } catch (e: Exception) {
                    ApiClient.reportError(url,
                            WrappedException("Request URL = [$url], clazz = [${ItemResponse::class.java.name}]", e))
                    if (ItemResponse::class.java.name == ItemResponse::class.java.name) {
                        ItemResponse<AlertWrapperBean>(null, "fail", getStringRes(R.string.network_error),
                                errorMsgEvent = e.message)
                    } else {
                        ItemResponse<AlertWrapperBean>(null, "fail", getStringRes(R.string.network_error),
                                errorMsgEvent = e.message)
                    }
                }
                // Runs after the request whether it succeeded or not. On the first report with
                // stored counts of 1 and 1, both are written back as 2; the second report only
                // clears isFromLaunch. The counters are read once at construction, so later
                // reports in this instance send the same values.
                if (isFromLaunch == true) {
                    isFromLaunch = false
                    PrefsUtils.putInt("app_setting", "app_active_count", appActiveCount + 1)
                    PrefsUtils.putInt("app_setting", versionActiveKey, versionActiveCount + 1)
                } else {
                    isFromLaunch = null
                }
            }
        }
    }

    override fun MainFragment.registerLayerDelegate() {
        ClaymoreServiceLoader.loadService(
                FlutterApi::class.java
        ).showNewUserInterestDialog(requireContext())
        viewLifecycleOwnerLiveData.observe(
                this,
                LayerObserver(this)
        )
        onResume(this, PageShownAction)
        onPause(this, PageHiddenAction)
    }

    /**
     * Fires each time the fragment's view lifecycle owner changes, registering the push guide and
     * the resume report again for that view.
     */
    private inner class LayerObserver(private val fragment: Fragment) : Observer<LifecycleOwner> {
        override fun onChanged(it: LifecycleOwner) {
            whenReady(fragment, PushGuideAction)
            onResume(fragment) { this@ActiveCountLayer.reportActiveCount() }
        }
    }

    private object PushGuideAction : () -> Unit {
        override fun invoke() {
            ClaymoreServiceLoader.loadService(
                    PopupApi::class.java
            ).showPushGuide()
        }
    }

    private object PageShownAction : () -> Unit {
        override fun invoke() {
            ConfigRegistry.onPageShown("main_activity")
        }
    }

    private object PageHiddenAction : () -> Unit {
        override fun invoke() {
            ConfigRegistry.onPageHidden()
        }
    }
}
