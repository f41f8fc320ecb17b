package unnamed

import android.content.Intent

/**
 * The account screens' events. Each carries the event params the screen's intent holds.
 */
object EmailRegisterTracker {
    private const val PLATFORM = "PLATFORM_NORMAL"

    /**
     * The human-verification check is shown, at the given position of the screen.
     */
    @JvmStatic
    fun reportStart(position: String?, intent: Intent?) {
        AnalyticsEvent("captcha_show", mutableMapOf<String, Any>("position" to position.orEmpty()), intent, null, PLATFORM).report()
    }

    /**
     * The check ended: result "success" or "fail", with the failure code on a failure.
     */
    @JvmStatic
    fun reportResult(position: String?, result: String, errorCode: String?, intent: Intent?) {
        AnalyticsEvent(
            "captcha_result",
            mutableMapOf<String, Any>("position" to position.orEmpty(), "result" to result, "error_code" to errorCode.orEmpty()),
            intent, null, PLATFORM
        ).report()
    }

    /**
     * The account edit dialog is shown after a login, with the login's type and source.
     */
    @JvmStatic
    fun report(loginType: String?, loginFrom: String?) {
        AnalyticsEvent(
            "account_edit_show",
            mutableMapOf<String, Any>("login_type" to loginType.orEmpty(), "login_from" to loginFrom.orEmpty()),
            null, null, PLATFORM
        ).report()
    }

    /**
     * The login panel was swiped away without a login, with its params (login_from).
     */
    @JvmStatic
    fun logLoginDismiss(params: MutableMap<String, String>) {
        AnalyticsEvent("login_dismiss", params.toMutableMap<String, Any>(), null, null, PLATFORM).report()
    }

    /**
     * The phone login screen is shown.
     */
    @JvmStatic
    fun trackPhoneLoginShow(intent: Intent?) {
        AnalyticsEvent("phone_login_show", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }
}
