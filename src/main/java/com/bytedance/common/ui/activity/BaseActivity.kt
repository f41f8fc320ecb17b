/*
 * Supplies a common Activity base that connects lifecycle callbacks to shared helpers. In onCreate
 * it sets up font scaling, the portrait lock, full screen, screenshot detection and EventBus
 * registration, and onDestroy undoes the EventBus registration. Subclasses switch these features
 * on by overriding the open flags, which are read only in onCreate. Permission calls are forwarded
 * to one PermissionChecker, and activity results also go to the share service loaded through
 * ClaymoreServiceLoader. Finishing a task root starts the app's launch intent when that intent
 * names another activity.
 */
package com.bytedance.common.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.common.api.FontScaledApi
import com.bytedance.common.api.ShareSdkApi
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.ui.context.IScreenshotContext
import com.bytedance.common.ui.context.PermissionResultListenerAsync
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityContentUtils
import unnamed.ActivityStateMonitor
import unnamed.EventParamUtils
import unnamed.PermissionChecker
import unnamed.ScreenshotDetector

/**
 * The base of all Activity.
 */
abstract class BaseActivity : AppCompatActivity(),
    IPermissionContext, IScreenshotContext, IRequestPermissionsContext {

    // Full screen configuration.
    open val fullScreen: Boolean = false
        get

    // Is enable event bus.
    open val eventBusEnabled: Boolean = false

    // Is enable screenshot.
    open val screenshotEnabled: Boolean = false

    /**
     * Single checker shared by every permission override below, so async checks and their results
     * pass through the same instance.
     */
    private val permissionHelper = PermissionChecker()
    /**
     * Used only when screenshotEnabled is true, through registerScreenshotDelegate in onCreate.
     */
    private val screenshotHelper = ScreenshotDetector()

    @SuppressLint("SourceLockedOrientationActivity")
    fun lockPortrait() {
        // This assignment goes through the setRequestedOrientation override below, so the Android
        // 8.0 exception is swallowed here too.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Returns asBaseActivity rather than this, so a subclass that overrides asBaseActivity decides
     * which activity serves as the permission context.
     */
    override fun context(): Context = asBaseActivity()

    override fun finish() {
        super.finish()
        // For a task root, the launch intent is started after finishing, unless it names this same
        // activity class. Its extras mark it as a quick launch and carry over this activity's
        // jump_channel_id as channel_id.
        if (isTaskRoot) {
            // When getLaunchIntent returns null, nothing is started.
            ActivityContentUtils.getLaunchIntent(this)?.let { intent ->
                if (intent.component?.className != componentName.className) {
                    intent.putExtra("quick_launch", true)
                    intent.putExtra("channel_id",
                        this.intent.getStringExtra("jump_channel_id"))
                    startActivity(intent)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also handed to the share service, whatever activity started the request.
        ClaymoreServiceLoader.loadService(ShareSdkApi::class.java).handleOnActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any view creation in this activity.
        with(FontScaledApi) { setupFontSize() }
        super.onCreate(savedInstanceState)
        if (ActivityContentUtils.shouldLockPortrait(this)) {
            lockPortrait()
        }
        if (fullScreen) {
            ActivityContentUtils.enterFullScreen(this)
        }
        if (screenshotEnabled) {
            registerScreenshotDelegate()
        }
        // The isRegistered check keeps a second registration from making EventBus throw.
        if (eventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters whenever the activity is registered, whatever eventBusEnabled says, so a
        // subclass that registered itself is also cleaned up.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        ActivityStateMonitor.instance.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on to the permission checker together with this activity, so pending
        // async checks get their answer.
        onRequestPermissionsResultAsync(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        ActivityStateMonitor.instance.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // A pre-draw pass is forced on API 21 and above. Any throwable is swallowed, so
                // onStop never fails here.
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (t: Throwable) {
                // ignore
            }
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Android 8.0 may throw IllegalStateException here.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                super.setRequestedOrientation(requestedOrientation)
            } catch (e: IllegalStateException) {
                // ignored
            }
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        // A null intent is dropped without calling super. Event params are copied between the new
        // intent and this activity's own intent before launching.
        if (intent != null) {
            EventParamUtils.copyEventParamsFrom(intent, this.intent)
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * Open, so subclasses may return a different BaseActivity as the context.
     */
    open fun asBaseActivity() : BaseActivity = this

    override fun checkPermission(context: Context, permission: String): Int =
        permissionHelper.checkPermission(context, permission)

    override fun checkPermissionAsync(requestContext: IRequestPermissionsContext, permission: String, rejectedRunnable: ((Boolean) -> Unit)?, grantedRunnable: () -> Unit) {
        permissionHelper.checkPermissionAsync(requestContext, permission, rejectedRunnable, grantedRunnable)
    }

    override fun checkPermissionAsync(requestContext: IRequestPermissionsContext, permissions: Array<out String>, resultListenerAsync: PermissionResultListenerAsync) {
        permissionHelper.checkPermissionAsync(requestContext, permissions, resultListenerAsync)
    }

    override fun onRequestPermissionsResultAsync(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: ComponentActivity) {
        permissionHelper.onRequestPermissionsResultAsync(requestCode, permissions, grantResults, activity)
    }

    /**
     * Member extension. Inside with(screenshotHelper), the explicit receiver makes the call
     * resolve against screenshotHelper, the innermost implicit receiver.
     */
    override fun BaseActivity.registerScreenshotDelegate() {
        with(screenshotHelper) {
            this@registerScreenshotDelegate.registerScreenshotDelegate()
        }
    }
}
