package unnamed

import android.app.Activity
import android.app.Application
import com.bytedance.common.appinst.InitTask
import com.bytedance.sdk.account.utils.IProjectMode
import com.ss.android.TTAccountExtraConfig
import com.ss.android.token.TTTokenConfig

class AccountInitTask : InitTask {

    /**
     * Steps run in a fixed order: AccountSdk is initialized before its extra config and project
     * mode are set, and the domain list is filled before it goes into the token config passed to
     * HeaderUtils.init.
     */
    override fun onApplicationCreateOnUIThread(application: Application) {
        AccountSdk.init(AccountConfig(application))
        val config = TTAccountExtraConfig()
        config.c(600_000)
        AccountSdk.setExtraConfig(config)
        // Project mode is always reported as off.
        AccountSdk.setProjectMode(object : IProjectMode{
            override fun isProjectMode(): Boolean = false
        })

        // Copies TokenDomains.domains into a new ArrayList, so the token config gets its own list
        // rather than the shared one.
        val domainList = arrayListOf<String>()
        domainList.addAll(TokenDomains.domains)

        AccountSetupHelper.setup(application)

        val tokenConfig = TTTokenConfig();
        tokenConfig.k(600_000);
        tokenConfig.j(true)
        tokenConfig.a(domainList)
        HeaderUtils.init(application, tokenConfig)
        // Runs last, after the token headers have been set up.
        initAccountService(application)
    }

    override fun onAttachBaseContext(application: Application) {
    }

    override fun onFirstActivityCreateOnUIThread(activity: Activity) {
        super.onFirstActivityCreateOnUIThread(activity)
    }

    override fun needMultiProcess(): Boolean = super.needMultiProcess()

    /**
     * Returns the fixed name "AccountInitTask", which is set when the object is constructed,
     * before any lifecycle call.
     */
    override fun getTaskName() = taskName

    override fun onApplicationCreateOnBackgroundThread(application: Application) {
        super.onApplicationCreateOnBackgroundThread(application)
    }

    override fun onFirstActivityCreateOnBackgroundThread(activity: Activity) {
        super.onFirstActivityCreateOnBackgroundThread(activity)
    }

    override fun onFirstActivityMessageQueueFreeOnUIThread(activity: Activity) {
        super.onFirstActivityMessageQueueFreeOnUIThread(activity)
    }

    private val taskName = "AccountInitTask"

    /**
     * Any Exception from LoginPermissionChecker.init is caught and logged, so application creation
     * goes on; on success the elapsed milliseconds are logged.
     */
    fun initAccountService(context: Application){
        try {
            val start = System.currentTimeMillis()
            LoginPermissionChecker.init(context)
            Logger4.logDebug("AccountInitTask") { "initAccountService success, cost ${System.currentTimeMillis() - start} ms" }
        } catch (exception: Exception) {
            AppHolder.INST.safeLogException(exception)
            Logger4.logDebug("AccountInitTask") { "initAccountService failed" }
        }
    }
}
