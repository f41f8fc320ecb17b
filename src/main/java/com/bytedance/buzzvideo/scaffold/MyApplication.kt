/*
 * Runs every registered InitTask at fixed points of the app's startup and registers an IApp that
 * supplies app, device and account data to the crash reporter. The task list is loaded once,
 * cached in InitTaskRegistry, and cut down to multi-process tasks outside the main process before
 * any hook runs. Tasks get hooks in order: attachBaseContext, then onCreate on the UI thread and
 * then in background coroutines, then on the first activity's creation on the UI thread, when the
 * main looper is idle, and in the background. Each hook call is bracketed by TaskTracer timing
 * under a phase name and the task's name.
 */
package com.bytedance.buzzvideo.scaffold

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDexApplication
import com.bumptech.glide.Glide
import com.bytedance.common.appinst.IApp
import com.bytedance.common.appinst.InitTask
import com.bytedance.common.callback.SimpleActivityLifecycleCallbacks
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.common.utility.Logger
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.sdk.account.api.IBDAccount
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsEvent
import unnamed.AppHolder
import unnamed.BDAccountDelegate
import unnamed.EnsureHelper
import unnamed.ExecutorHolder2
import unnamed.FlutterBootstrap
import unnamed.MonitorReporter
import unnamed.NetworkConfig
import unnamed.NetworkDependProvider
import unnamed.ProcessUtils4 as ProcessUtils
import unnamed.SendByJsonKt
import unnamed.TaskTracer
import unnamed.TeaAgent

/**
 * The InitTask table of ClaymoreServiceLoader, read once; setTasks narrows it for this process.
 */
private object InitTaskRegistry {
    private var tasks: List<InitTask>? = null
    /**
     * The first call pulls every InitTask from the service loader and caches the list. Later calls
     * return the cached list, including one replaced by setTasks, so the loader is read at most
     * once unless setTasks runs first.
     */
    fun tasks(): List<InitTask> = tasks ?: ClaymoreServiceLoader.createIterator(InitTask::class.java).asSequence().toList().also { tasks = it }
    fun setTasks(list: List<InitTask>) { tasks = list }
}

/**
 * Scaffold's Application class.
 */
class MyApplication : MultiDexApplication(), SimpleActivityLifecycleCallbacks {
    /**
     * Guards the first-activity phase so it runs once per process; it is only touched from
     * onActivityCreated on the main thread.
     */
    private var firstActivityPending = true
    /**
     * Captured when the Application object is built; getStartTime returns it, and
     * getLastActiveTime falls back to it.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * AppInfo's getters hand these LiveData instances out directly, so other code can write the
     * attribution values into them.
     */
    private val afReferrer: MutableLiveData<String> = MutableLiveData("")
    private var campaignName: MutableLiveData<String> = MutableLiveData("")
    private val adName: MutableLiveData<String> = MutableLiveData("")
    private val mediaSource: MutableLiveData<String> = MutableLiveData("")

    init {
        // Runs in the constructor, before attachBaseContext, so the crash reporter holds app info
        // from the earliest point.
        AppHolder.crashReporterHolder.register(AppInfo())
    }

    override fun attachBaseContext(base: Context) {
        // TaskTracer is set up before any task is timed, since every later phase calls startTask
        // and endTask.
        TaskTracer.setup()
        super.attachBaseContext(base)

        // This filtering has to come before the onAttachBaseContext loop, and because it replaces
        // the cached list, every later phase in a secondary process also sees only the
        // multi-process tasks.
        if (!ProcessUtils.isMainProcess(this)) {
            // Outside the main process, keep only the tasks that need to run in every process.
            InitTaskRegistry.setTasks(InitTaskRegistry.tasks()
                .filter { task -> task.needMultiProcess() }
                .toList())
        }

        InitTaskRegistry.tasks().forEach { task -> task.onAttachBaseContext(this) }
    }

    override fun onCreate() {
        super.onCreate()
        // Network config and the Flutter bootstrap are initialised before the tasks' onCreate
        // hooks. Lifecycle callbacks are registered only after those hooks finish, which is how
        // the first activity gets seen.
        NetworkConfig.init(this, NetworkDependProvider(this))
        FlutterBootstrap.init(this)
        initSDKsOnApplicationCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        registerActivityLifecycleCallbacks(this)
        AppFrontBackHelper.register(this)
    }

    private fun initSDKsOnApplicationCreate() {
        InitTaskRegistry.tasks().forEach { task ->
            runTimedTask("ApplicationCreateUiThread", task.getTaskName()) {
                task.onApplicationCreateOnUIThread(this)
            }
        }
        // Each task gets its own coroutine on the CPU dispatcher. These start only after every
        // UI-thread hook has returned, and they have no order among themselves, so a task's
        // background hook may overlap another's or the first activity's hooks.
        InitTaskRegistry.tasks().forEach { task ->
            GlobalScope.launch(ExecutorHolder2.cpuDispatcher) {
                runTimedTask("ApplicationCreateBackgroundThread", task.getTaskName()) {
                    task.onApplicationCreateOnBackgroundThread(this@MyApplication)
                }
            }
        }
    }

    private fun runTimedTask(moduleName: String, taskName: String, block: () -> Unit) {
        // The start and end markers use the same phase and task names. The end marker is reached
        // only if block returns normally.
        TaskTracer.startTask(moduleName, taskName)
        block()
        TaskTracer.endTask(moduleName, taskName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (firstActivityPending) {
            firstActivityPending = false
            initSDKsOnFirstActivityCreated(activity)
        }
    }

    private fun initSDKsOnFirstActivityCreated(activity: Activity) {
        InitTaskRegistry.tasks().forEach { task ->
            runTimedTask("FirstActivityCreateUiThread", task.getTaskName()) {
                task.onFirstActivityCreateOnUIThread(activity)
            }
        }

        // Looper.getQueue exists only from API 23, so idle-time scheduling is possible only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            InitTaskRegistry.tasks().forEach { task ->
                Looper.getMainLooper().queue.addIdleHandler {
                    runTimedTask("onFirstActivityMessageQueueFreeOnUIThread",
                        task.getTaskName()) {
                        task.onFirstActivityMessageQueueFreeOnUIThread(activity)
                    }
                    false
                }
            }
        } else {
            // On older releases the "queue free" hook runs right away, in line with the UI-thread
            // phase, and is traced under a separate "(Fake)" name.
            InitTaskRegistry.tasks().forEach { task ->
                runTimedTask("onFirstActivityMessageQueueFreeOnUIThread(Fake)", task.getTaskName()) {
                    task.onFirstActivityMessageQueueFreeOnUIThread(activity)
                }
            }
        }
        
        // Launched after the idle handlers are only queued, so these background hooks can run
        // before the idle-time hooks.
        InitTaskRegistry.tasks().forEach { task ->
            GlobalScope.launch(ExecutorHolder2.cpuDispatcher) {
                runTimedTask("FirstActivityCreateBackgroundThread", task.getTaskName()) {
                    task.onFirstActivityCreateOnBackgroundThread(activity)
                }
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards the system's memory signals to Glide so it can shrink its caches.
        Glide.with(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.with(this).onTrimMemory(level)
    }

    /**
     * These lifecycle overrides only call the interface defaults.
     */
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    /**
     * The app's IApp, held apart from the Application: android-all's Context declares
     * getDeviceId and getUserId too, with other return types.
     */
    private inner class AppInfo : IApp {
        override fun getDeviceId(): String? {
            return TeaAgent.deviceId()
        }

        override fun getIid(): String {
            return TeaAgent.getInstallId()
        }

        override fun getVersion(): String {
            return "14.3.0"
        }

        override fun getVersionCode(): Int {
            return 1430
        }

        override fun getUpdateVersionCode(): Int {
            return 143013
        }

        override fun getManifestVersionCode(): Int {
            // Reports the same value as getVersionCode, 1430, while getUpdateVersionCode reports
            // the separate 143013.
            return getVersionCode()
        }

        override fun getAppName(): String {
            return packageName
        }

        override fun getAppId(): Int {
            return 1131
        }

        override fun getChannel(): String {
            return "gp"
        }

        override fun getAppVersionMinor(): String {
            return "14.3.0"
        }

        override fun getLoggerDebug(): Boolean {
            return Logger.debug()
        }

        override fun getToastTextStyleId(): Int {
            return R.style.BuzzToastText
        }

        override fun getUserGender(): Int {
            // Each call looks up the account instance again and reads its current value, with no
            // caching here.
            val bdAccount: IBDAccount = BDAccountDelegate.instance(this@MyApplication)
            return bdAccount.userGender
        }

        override fun getAfReferrer(): MutableLiveData<String> {
            return afReferrer
        }

        override fun getCampaignName(): MutableLiveData<String> {
            return campaignName
        }

        override fun getAdName(): MutableLiveData<String> {
            return adName
        }

        override fun getMediaSource(): MutableLiveData<String> {
            return mediaSource
        }

        override fun getLastActiveTime(): Long {
            // A value of -1 is read as "no foreground time recorded". For example, with
            // lastFrontTimeMillis at -1 the result is startTime; with 5000 it is 5000.
            return if (AppFrontBackHelper.lastFrontTimeMillis == -1L) getStartTime()
            else AppFrontBackHelper.lastFrontTimeMillis
        }

        override fun getScheme(): String {
            // The app id comes from the crash reporter's app config, not from getAppId directly.
            // An app id of 1131 gives "snssdk1131".
            return "snssdk${AppHolder.crashReporterHolder.appConfig().appId}"
        }

        override fun getUserId(): Long {
            val bdAccount: IBDAccount = BDAccountDelegate.instance(this@MyApplication)
            return bdAccount.userId
        }

        override fun getHost(): String {
            return "https://isub.isnssdk.com"
        }

        @Throws(JSONException::class)
        override fun sendAppMonitorEvent(logContent: String, logType: String) {
            // The JSONObject constructor throws JSONException when logContent is not valid JSON.
            // That exception reaches the caller and nothing is reported.
            MonitorReporter.report(logType, JSONObject(logContent))
        }

        override fun logEvent(name: String, jsonObject: JSONObject) {
            // The event name is wrapped in an AnalyticsEvent, and the JSON object is passed on as
            // the event's parameters.
            SendByJsonKt.sendByJson(AnalyticsEvent(name), jsonObject)
        }

        override fun getApp(): Application {
            return this@MyApplication
        }

        override fun isLogin(): Boolean {
            val bdAccount: IBDAccount = BDAccountDelegate.instance(this@MyApplication)
            return bdAccount.isLogin
        }

        override fun getStartTime(): Long {
            return startTime
        }

        override fun safeLogException(e: Throwable?) {
            // The throwable, null included, goes straight to EnsureHelper.ensure rather than being
            // thrown.
            EnsureHelper.ensure(e)
        }
    }
}
