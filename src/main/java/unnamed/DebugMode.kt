package unnamed

/**
 * The coroutine code's debug switch, read once from the system property kotlinx.coroutines.debug:
 * "on" (or empty) turns it on, "off" turns it off, anything else (or none) follows whether
 * assertions are enabled.
 */
object DebugMode {

    @JvmStatic
    val assertionsEnabled: Boolean = DebugMode::class.java.desiredAssertionStatus()

    private val debug: Boolean = when (System.getProperty("kotlinx.coroutines.debug")) {
        "on", "" -> true
        "off" -> false
        else -> assertionsEnabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = debug

    @JvmStatic
    fun isDebug(): Boolean = debug
}

/**
 * Whether the coroutine code's debug mode is on (see [DebugMode]).
 */
val isDebugMode: Boolean
    get() = DebugMode.isEnabled()
