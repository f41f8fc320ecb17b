/*
 * Starts the ad SDK when the application is created. Once the first activity exists, it fetches ad
 * configuration and fills the ad pool, but only after SDK init has succeeded. The two steps meet
 * through initResult: the SDK callbacks post true or false to it, and the first-activity step
 * observes it with the activity as lifecycle owner. Because it starts at false, the pool is set up
 * only when a true value arrives, whether that comes before or after observing begins.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.common.appinst.InitTask
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2.fastMain
import unnamed.ExecutorHolder2.ioDispatcher

class SymphonyAdInitTask : InitTask {
    private val taskName = "SymphonyAdInitTask"
    override fun getTaskName(): String {
        return taskName
    }

    val initResult = MutableLiveData<Boolean>(false)
    override fun onApplicationCreateOnUIThread(application: Application) {
        super.onApplicationCreateOnUIThread(application)
        val config = TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .useTextureView(true) //使用TextureView控件播放视频
            .appName(application.getString(R.string.app_name))
            .titleBarTheme(1) //落地页主题
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
        TTAdSdk.init(application, config.supportMultiProcess(false).build(), object : TTAdSdk.InitCallback {
            override fun fail(code: Int, msg: String?) {
                Logger4.logDebug("PangleInitTask") { "init task fail, code: $code, msg: $msg" }
                // postValue delivers on the main thread, so these callbacks can update the value
                // from any thread.
                initResult.postValue(false)
            }

            override fun success() {
                Logger4.logDebug("PangleInitTask") { "init task success" }
                initResult.postValue(true)
            }
        })
    }

    override fun onFirstActivityCreateOnUIThread(activity: Activity) {
        super.onFirstActivityCreateOnUIThread(activity)

        // The fetch runs on ioDispatcher, and the observer is registered after control returns to
        // the scope's fastMain dispatcher.
        val scope = CoroutineScope(fastMain)
        scope.launch {
            val response = withContext(ioDispatcher) {
                AdConfigFetcher.fetchConfig()
            }
            // If the fetch returns null or the activity is not a FragmentActivity, the pool is
            // never initialized.
            if (response != null && activity is FragmentActivity) {
                // LiveData hands the current value over right away, so a success posted earlier
                // still triggers init. Observation ends when the activity is destroyed.
                initResult.observe(activity) { success ->
                    if (success) PangleAdPool.initAdPool(response, activity)
                }
            }
        }
    }
}
