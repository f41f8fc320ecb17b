package unnamed

/**
 * Reports the phone login's number input, once per process: the first edit of the field.
 */
object PhoneInputTracker {
    private var reported = false

    @JvmStatic
    fun onInputChanged() {
        if (reported) return
        reported = true
        AnalyticsEvent("phone_login_input", mutableMapOf<String, Any>(), null, null, "PLATFORM_NORMAL").report()
    }
}
