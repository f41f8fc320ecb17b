/*
 * Sets up the TTNet network stack through init, using the hooks and flags that the depend provider
 * supplies. It records whether the Cronet check passed and reports availability only after init
 * has finished.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.bytedance.common.ttnet.depend.ITTNetManagerDependProvider
import com.bytedance.common.ttnet.initialize.TTNetInitializer
import com.bytedance.ttnet.TTNetInit

class TTNetBootstrap(private val depend: ITTNetManagerDependProvider) : TTNetInitializer {

    /**
     * Stays false if any step in init throws, since it is set only as the last step.
     */
    private var available = false
    private var cronetInited = false

    override fun init(context: Context) {
        val application = context.applicationContext as Application
        cronetInited = CronetSupport.check(depend.provideAppContext())
        // The !! throws if TTNetInit has no depend registered yet, before tryInitTTNet is reached.
        AppConfig.getInstance(TTNetInit.getTTNetDepend()!!.context).setEnabled(true)
        TTNetInit.tryInitTTNet(
            context,
            application,
            depend.provideApiProcessHook(),
            depend.provideMonitorProcessHook(),
            depend.provideCommandListener(),
            depend.provideNeedSetCookieHandlerBool()
        )
        available = true
    }

    override fun isAvailable() = available

    override fun isCronetInited() = cronetInited
}
