/*
 * Runs TwitterAuthIniter on the application, then registers a new Google, LINE and TikTok service
 * implementation with ServiceLocator, each under its own platform interface.
 */
package unnamed

import android.app.Application
import com.bytedance.sdk.account.platform.api.IGoogleService
import com.bytedance.sdk.account.platform.api.ILineService
import com.bytedance.sdk.account.platform.api.ITiktokService

/**
 * Sets up the third-party sign-in platforms that the login screens authorise with.
 */
object AccountSetupHelper {
    fun setup(application: Application) {
        TwitterAuthIniter(null, null).init(application)
        ServiceLocator.register(IGoogleService::class.java, GoogleServiceImpl())
        ServiceLocator.register(ILineService::class.java, LineServiceImpl())
        ServiceLocator.register(ITiktokService::class.java, TiktokServiceImpl())
    }
}
