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

    /**
     * The email login screen is shown.
     */
    @JvmStatic
    fun trackLoginPageShow(intent: Intent?) {
        AnalyticsEvent("email_login_show", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }

    /**
     * Sign up is tapped on the email login screen, from the given position ("sign_up_button" or
     * "alert").
     */
    @JvmStatic
    fun trackSignUpClick(position: String?, intent: Intent?) {
        AnalyticsEvent("email_sign_up_click", mutableMapOf<String, Any>("position" to position.orEmpty()), intent, null, PLATFORM).report()
    }

    /**
     * Forgot password is tapped on the email login screen.
     */
    @JvmStatic
    fun trackForgotPasswordClick(intent: Intent?) {
        AnalyticsEvent("forget_password_click", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }

    /**
     * A login went through.
     */
    @JvmStatic
    fun trackLoginSuccess(loginType: String?, result: String, intent: Intent?) {
        VerifyReporter.reportLoginResult(loginType, result, intent)
    }

    /**
     * A login ended without a user: result "fail" or "cancel", with its code and message.
     */
    @JvmStatic
    fun trackLoginResult(loginType: String?, result: String, intent: Intent?, errorCode: Int?, errorMsg: String?) {
        VerifyReporter.reportLoginResult(loginType, result, intent, errorCode, errorMsg)
    }

    /**
     * The email sign-up screen is shown.
     */
    @JvmStatic
    fun trackPageShow(intent: Intent?) {
        AnalyticsEvent("email_sign_up_show", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }

    /**
     * A button of the "already registered" dialog is tapped ("login" or "cancel").
     */
    @JvmStatic
    fun trackClick(action: String?, intent: Intent?) {
        AnalyticsEvent("email_registered_alert_click", mutableMapOf<String, Any>("action" to action.orEmpty()), intent, null, PLATFORM).report()
    }

    /**
     * The "already registered" dialog is shown.
     */
    @JvmStatic
    fun trackDialogShow(intent: Intent?) {
        AnalyticsEvent("email_registered_alert_show", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }

    /**
     * The set-password screen is shown.
     */
    @JvmStatic
    fun trackPageView(intent: Intent?) {
        AnalyticsEvent("set_password_show", mutableMapOf<String, Any>(), intent, null, PLATFORM).report()
    }

    /**
     * A sign-up ended at the given position: result "success" or "fail", with its code and message
     * on a failure.
     */
    @JvmStatic
    fun trackResult(position: String?, result: String, intent: Intent?, errorCode: Int? = null, errorMsg: String? = null) {
        val params = mutableMapOf<String, Any>("position" to position.orEmpty(), "result" to result)
        errorCode?.let { params["error_code"] = it }
        errorMsg?.let { params["error_msg"] = it }
        AnalyticsEvent("sign_up_result", params, intent, null, PLATFORM).report()
    }
}
