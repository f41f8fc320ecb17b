package unnamed

import android.app.Application

/**
 * Sets up the third-party sign-in platforms that the login screens authorise with.
 */
object AccountSetupHelper {
    fun setup(application: Application) {
        TwitterAuthIniter(null, null).init(application)
    }
}
