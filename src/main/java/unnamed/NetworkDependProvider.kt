/*
 * Supplies the network stack with the application context, the retrofit provider, the
 * common-parameter hook and the app info. Cookie handling is switched on, and the monitor and
 * command hooks are objects with no overrides.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.bytedance.common.appinst.IApp
import com.bytedance.common.ttnet.apiclient.SSNetworkParams.SSApiProcessHook
import com.bytedance.common.ttnet.apiclient.SSNetworkParams.SSCommandListener
import com.bytedance.common.ttnet.apiclient.SSNetworkParams.SSMonitorProcessHook
import com.bytedance.common.ttnet.depend.ISsRetrofitDependProvider
import com.bytedance.common.ttnet.depend.ITTNetManagerDependProvider
import com.bytedance.ttnet.ITTNetDepend

/**
 * The app's dependencies for the network stack, handed to NetworkConfig.init at start-up.
 */
class NetworkDependProvider(private val application: Application) : ITTNetManagerDependProvider {

    override fun provideTTNetContextProvider(): ITTNetDepend = object : ITTNetDepend {
        override fun getContext(): Context = application
    }

    override fun provideSSRetrofitProvider(): ISsRetrofitDependProvider = ApiInterceptorProvider()

    override fun provideNeedSetCookieHandlerBool(): Boolean = true

    /**
     * Api urls get the common parameters appended to their query; other urls stay as they are.
     */
    override fun provideApiProcessHook(): SSApiProcessHook = object : SSApiProcessHook {
        override fun addCommonParams(url: String, isApi: Boolean): String {
            if (!isApi) return url
            val query = CommonParams.buildQuery(CommonParams.commonParams())
            // An empty query would leave a stray separator, so the url goes back unchanged.
            if (query.isEmpty()) return url
            // Joins with & when the url already has a query, so "/a" becomes "/a?k=v" and "/a?x=1"
            // becomes "/a?x=1&k=v".
            return url + (if (url.contains('?')) "&" else "?") + query
        }
    }

    override fun provideMonitorProcessHook(): SSMonitorProcessHook = object : SSMonitorProcessHook {}

    override fun provideCommandListener(): SSCommandListener = object : SSCommandListener {}

    override fun provideAppContext(): IApp = AppHolder.CrashReporterHolder
}
