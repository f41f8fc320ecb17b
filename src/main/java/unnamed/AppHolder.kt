/*
 * Every alias field and accessor here returns the single CrashReporterHolder object, which
 * implements IApp by forwarding each call to the IApp last passed to register. Nothing is cached:
 * each getter reads the registered IApp at call time, so values such as the user id or login state
 * follow it. Calling any forwarded getter before register throws, because core is a lateinit
 * property.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.common.appinst.IApp
import org.json.JSONObject

/**
 * Holds the app-wide IApp that the Application registers at construction (MyApplication's init
 * calls crashReporterHolder.register(this)). Every accessor hands out the one holder, whose
 * getters read the registered IApp on each call.
 */
class AppHolder private constructor() {

    /**
     * Returns the holder itself, unlike the holder's own getHost, which forwards to the registered
     * IApp and returns a String.
     */
    fun getHost(): CrashReporterHolder = CrashReporterHolder

    fun getCrashReporter(): CrashReporterHolder = CrashReporterHolder

    /**
     * Throws before register, as every forwarded getter does.
     */
    fun getApp(): Application = CrashReporterHolder.getApp()

    /**
     * The holder of the registered IApp. Its IApp members hand on to the registered one.
     */
    object CrashReporterHolder : IApp {
        // Set only by register; reading it before then throws
        // UninitializedPropertyAccessException, and a second register replaces it for all later
        // calls.
        private lateinit var core: IApp

        // Exposes the object to Java as a static field; it is the same object that instance()
        // below and every alias in the companion return.
        @JvmField
        val instance: CrashReporterHolder = this

        @JvmField
        val crashReporter: CrashReporterHolder = this

        fun register(app: IApp) {
            core = app
        }

        @JvmStatic
        fun get(): CrashReporterHolder = this

        @JvmStatic
        fun getInstance(): CrashReporterHolder = this

        @JvmStatic
        fun instance(): CrashReporterHolder = this

        @JvmStatic
        fun current(): CrashReporterHolder = this

        @JvmStatic
        fun getCrashReporter(): CrashReporterHolder = this

        fun appHost(): CrashReporterHolder = this

        fun getAppContext(): CrashReporterHolder = this

        fun appConfig(): CrashReporterHolder = this

        fun getAppConfig(): CrashReporterHolder = this

        fun accountInfo(): CrashReporterHolder = this

        fun safeGetCore(): CrashReporterHolder = this

        // From here each IApp member passes straight to core, so its results, nulls and exceptions
        // are those of the registered IApp.
        override fun getApp(): Application = core.getApp()
        override fun getAppName(): String = core.getAppName()
        override fun getAppId(): Int = core.getAppId()
        override fun getUserId(): Long = core.getUserId()
        override fun getToastTextStyleId(): Int = core.getToastTextStyleId()
        override fun getDeviceId(): String? = core.getDeviceId()
        override fun getChannel(): String = core.getChannel()
        override fun getManifestVersionCode(): Int = core.getManifestVersionCode()
        override fun getVersionCode(): Int = core.getVersionCode()
        override fun getVersion(): String = core.getVersion()
        override fun getUpdateVersionCode(): Int = core.getUpdateVersionCode()
        override fun getIid(): String = core.getIid()
        override fun getHost(): String = core.getHost()
        override fun getAppVersionMinor(): String = core.getAppVersionMinor()
        override fun getUserGender(): Int = core.getUserGender()
        // The LiveData objects come from core on each call, so observers attach to whatever
        // instance the registered IApp hands out.
        override fun getAdName(): MutableLiveData<String> = core.getAdName()
        override fun getCampaignName(): MutableLiveData<String> = core.getCampaignName()
        override fun getMediaSource(): MutableLiveData<String> = core.getMediaSource()
        override fun getAfReferrer(): MutableLiveData<String> = core.getAfReferrer()
        override fun getScheme(): String = core.getScheme()
        override fun isLogin(): Boolean = core.isLogin()
        override fun getLoggerDebug(): Boolean = core.getLoggerDebug()
        override fun safeLogException(e: Throwable?) = core.safeLogException(e)
        override fun logEvent(name: String, jsonObject: JSONObject) = core.logEvent(name, jsonObject)
        override fun sendAppMonitorEvent(logContent: String, logType: String) =
            core.sendAppMonitorEvent(logContent, logType)
        override fun getStartTime(): Long = core.getStartTime()
        override fun getLastActiveTime(): Long = core.getLastActiveTime()

        // Same value as getDeviceId, null included.
        fun getDeviceIdOrNull(): String? = getDeviceId()

        // Property forms of the getters above, for callers that read them as properties.
        @get:JvmName("appValue") val app: Application get() = getApp()
        // The JvmName renames are needed because a property named appName would compile to a
        // getAppName() getter, clashing on the JVM with the override of the same name; each
        // property just calls its getter.
        @get:JvmName("appNameValue") val appName: String get() = getAppName()
        @get:JvmName("appIdValue") val appId: Int get() = getAppId()
        @get:JvmName("userIdValue") val userId: Long get() = getUserId()
        @get:JvmName("deviceIdValue") val deviceId: String? get() = getDeviceId()
        @get:JvmName("channelValue") val channel: String get() = getChannel()
        @get:JvmName("manifestVersionCodeValue") val manifestVersionCode: Int get() = getManifestVersionCode()
        @get:JvmName("versionCodeValue") val versionCode: Int get() = getVersionCode()
        @get:JvmName("versionValue") val version: String get() = getVersion()
        @get:JvmName("updateVersionCodeValue") val updateVersionCode: Int get() = getUpdateVersionCode()
        @get:JvmName("iidValue") val iid: String get() = getIid()
        @get:JvmName("appVersionMinorValue") val appVersionMinor: String get() = getAppVersionMinor()
        @get:JvmName("userGenderValue") val userGender: Int get() = getUserGender()
        @get:JvmName("adNameValue") val adName: MutableLiveData<String> get() = getAdName()
        @get:JvmName("campaignNameValue") val campaignName: MutableLiveData<String> get() = getCampaignName()
        @get:JvmName("mediaSourceValue") val mediaSource: MutableLiveData<String> get() = getMediaSource()
        @get:JvmName("schemeValue") val scheme: String get() = getScheme()
        // The getter of a property named isLogin would be isLogin(), the same signature as the
        // override above, hence the rename; the call inside resolves to the function.
        @get:JvmName("isLoginValue") val isLogin: Boolean get() = isLogin()
        @get:JvmName("startTimeValue") val startTime: Long get() = getStartTime()
        @get:JvmName("lastActiveTimeValue") val lastActiveTime: Long get() = getLastActiveTime()

        // These names have no matching function, so they need no rename; userId_2 and
        // currentUserId both read getUserId.
        val userId_2: Long get() = getUserId()
        val currentUserId: Long get() = getUserId()
        val deviceId_2: String? get() = getDeviceId()
        // Parses the device id as a decimal Long; a null id or one that is not a valid Long, e.g.
        // "12a" or a value above Long.MAX_VALUE, gives 0, so 0 cannot be told apart from a missing
        // id.
        val numericDeviceId: Long get() = getDeviceId()?.toLongOrNull() ?: 0L
    }

    /**
     * Hands out the same holder under the name some callers use.
     */
    object AppHost {
        /**
         * Reachable from Java as AppHolder.AppHost.get() because of JvmStatic.
         */
        @JvmStatic
        fun get(): CrashReporterHolder = CrashReporterHolder
    }

    companion object {
        /**
         * The only AppHolder instance, since the constructor is private; its methods hand out the
         * same holder as the fields below.
         */
        @JvmField
        val INSTANCE: AppHolder = AppHolder()

        @JvmField val crashReporterHolder: CrashReporterHolder = CrashReporterHolder
        @JvmField val crashReporter: CrashReporterHolder = CrashReporterHolder
        @JvmField val appHost: CrashReporterHolder = CrashReporterHolder
        @JvmField val host: CrashReporterHolder = CrashReporterHolder
        @JvmField val holder: CrashReporterHolder = CrashReporterHolder
        @JvmField val inst: CrashReporterHolder = CrashReporterHolder
        @JvmField val INST: CrashReporterHolder = CrashReporterHolder
        @JvmField val app: CrashReporterHolder = CrashReporterHolder
        @JvmField val instance: CrashReporterHolder = CrashReporterHolder
        @JvmField val companion: CrashReporterHolder = CrashReporterHolder
        @JvmField val userSession: CrashReporterHolder = CrashReporterHolder
        @JvmField val userInfo: CrashReporterHolder = CrashReporterHolder
        @JvmField val gAccountService: CrashReporterHolder = CrashReporterHolder
        @JvmField val appContext: CrashReporterHolder = CrashReporterHolder
        @JvmField val appConfig: CrashReporterHolder = CrashReporterHolder

        @JvmStatic fun get(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun getInstance(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun instance(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun current(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun provider(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun appInfo(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun getAppInfo(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun host(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun getAppHost(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun getAccount(): CrashReporterHolder = CrashReporterHolder
        @JvmStatic fun getRealApp(): CrashReporterHolder = CrashReporterHolder
        /**
         * Without JvmStatic these two are reached from Java only through AppHolder.Companion.
         */
        fun getHost(): CrashReporterHolder = CrashReporterHolder
        fun getCrashReporter(): CrashReporterHolder = CrashReporterHolder

        /**
         * Both forward to the registered IApp's getApp, so they throw before register.
         */
        @JvmStatic fun app(): Application = CrashReporterHolder.getApp()
        @JvmStatic fun getApplication(): Application = CrashReporterHolder.getApp()
    }
}
