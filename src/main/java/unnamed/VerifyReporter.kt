package unnamed

import android.content.Intent

/**
 * The SMS code screen's events. Each carries the event params the screen's intent holds.
 */
object VerifyReporter {
    private const val PLATFORM = "PLATFORM_NORMAL"

    /**
     * The code input screen is shown.
     */
    @JvmStatic
    fun reportPageShow(intent: Intent?) {
        AnalyticsEvent("verify_code_show", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }

    /**
     * A login ended: result "success" or "fail", with the failure's code and message on a failure.
     */
    @JvmStatic
    fun reportLoginResult(loginType: String?, result: String, intent: Intent?, errorCode: Int? = null, errorMsg: String? = null) {
        val params = mutableMapOf<String, Any>("login_type" to loginType.orEmpty(), "result" to result)
        errorCode?.let { params["error_code"] = it }
        errorMsg?.let { params["error_msg"] = it }
        AnalyticsEvent("login_result", params, intent, null, PLATFORM).report()
    }

    /**
     * A platform login is started from the code screen, with the screen's params (login_from).
     */
    @JvmStatic
    fun reportThirdPartyLogin(platform: String?, params: Map<String, String>) {
        val event = params.toMutableMap<String, Any>()
        event["login_type"] = platform.orEmpty()
        AnalyticsEvent("login_click", event, null, null, PLATFORM).report()
    }
}
