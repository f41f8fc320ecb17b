/*
 * Base activity for a Flutter page. Before the parent activity is created, it puts the route into
 * the launch intent, merges the other extras into one "params" map, and lets the subclass prepare
 * arguments. After creation it listens for the first rendered frame, then calls
 * FlutterPartTimeRunner and FlutterPageTracker, and it can stay registered with EventBus until it
 * is destroyed. A draw listener on the decor view sets frameDrawn, which, with the renderer,
 * decides whether showScreenShot captures the root view into the cover image. All permission
 * checks and results go to one PermissionChecker.
 */
package com.bytedance.common.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.activity.ComponentActivity

import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.ui.context.IRequestPermissionsContext
import com.bytedance.common.ui.context.PermissionResultListenerAsync
import com.bytedance.flutter.vessel.route.v2.DynamicFlutterActivity

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.PluginRegistry
import io.flutter.plugins.GeneratedPluginRegistrant

import org.greenrobot.eventbus.EventBus

import unnamed.FlutterPageTracker
import unnamed.FlutterPartTimeRunner
import unnamed.PermissionChecker

@SuppressLint(
    "ActivityLaunch",
    "ActivityWrongInherit"
)
abstract class AbsFlutterActivity : DynamicFlutterActivity(), IPermissionContext,
        IRequestPermissionsContext, FlutterUiDisplayListener {

    /**
     * When a subclass overrides this to true, onCreate registers with the default EventBus.
     * onDestroy unregisters whenever the activity is registered, whatever this value is.
     */
    open val eventBusEnabled: Boolean = false

    /**
     * Set to true on the decor view's first draw and never reset in this class. showScreenShot
     * captures nothing before that.
     */
    private var frameDrawn: Boolean = false

    private val permissionHelper: PermissionChecker = PermissionChecker()

    override fun isAlignmentWithIOSLifecycle(): Boolean = true

    override fun showScreenShotWhenPaused(): Boolean = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // peekDecorView gives null if no decor view exists yet; then no draw listener is added and
        // frameDrawn stays false.
        window.peekDecorView()?.apply {
            viewTreeObserver?.addOnDrawListener {
                frameDrawn = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty route is not written, so any route extra already in the intent is kept.
        if (route.isNotEmpty()) {
            intent.putExtra("route", route)
        }
        // Example: extras {route:"home", id:5, params:{a:1}} end with params {a:1, route:"home",
        // id:5}. A params extra that is not a HashMap is replaced by a new, empty map.
        var originParams: HashMap<String, Any?> =
            intent.extras?.get("params") as? HashMap<String, Any?>
                ?: hashMapOf()
        intent.extras?.keySet()?.iterator()?.let {
            while (it.hasNext()) {
                // null keys and the params entry itself are not copied
                val key: String = it.next()?.takeIf { it != "params" } ?: continue
                intent.extras?.get(key)?.let {
                    // Nested Bundle values are not copied. return@let only leaves this lambda, so
                    // params is still rewritten below.
                    if (it is Bundle) {
                        return@let
                    }
                    originParams[key] = it
                }
                // Rewritten after each key that passes the filter, so the intent ends with the
                // full merged map. If no key passes, the intent's params entry is left as it was.
                intent.putExtra("params", originParams)
            }
        }
        // Runs before super.onCreate so the subclass's arguments exist when the parent activity is
        // created.
        prepareArguments()
        super.onCreate(savedInstanceState)

        // Only a fresh creation listens for the first frame; a recreation from saved state does
        // not. onPause removes the listener again.
        if (savedInstanceState == null) {
            flutterView.addOnFirstFrameRenderedListener(this)
        }
        if (eventBusEnabled) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Reached through the first-frame listener registered in onCreate.
     */
    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()
        FlutterPartTimeRunner.run()
        FlutterPageTracker.onFirstFrameDisplayed(this)
    }

    /**
     * asynchronously
     * snapshot the current display
     */
    override fun showScreenShot() {
        // Returns with no snapshot when the activity is finishing, there is no engine, the
        // renderer has no bitmap, or the window has not drawn yet.
        if (isFinishing) return
        val renderer: FlutterRenderer = flutterEngine?.renderer ?: return
        if (renderer.bitmap == null || !frameDrawn) return
        val rootView: FrameLayout = rootView
        val window: Window = window
        rootView.captureView(/* window = */ window) {
            // Runs when the capture finishes: at once below Android O, otherwise from PixelCopy on
            // the main looper.
            coverView.setImageBitmap(it)
            coverView.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        flutterView.removeOnFirstFrameRenderedListener(this)
    }

    /**
     * Initialize flutter arguments
     */
    abstract fun prepareArguments()

    override fun onRegisterPlugins(
        flutterEngine: FlutterEngine,
        pluginRegistry: PluginRegistry?
    ) {
        GeneratedPluginRegistrant.registerWith(flutterEngine, pluginRegistry)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Uses asActivity(), so a subclass that overrides it also changes the Context passed to
     * permission code.
     */
    override fun context(): Context = asActivity()

    /**
     * Each permission check and result goes to the one permissionHelper created with this
     * activity.
     */
    override fun checkPermission(context: Context, permission: String): Int =
        permissionHelper.checkPermission(context, permission)

    override fun checkPermissionAsync(
        requestContext: IRequestPermissionsContext,
        permission: String,
        rejectedRunnable: ((Boolean) -> Unit)?,
        grantedRunnable: () -> Unit
    ) {
        permissionHelper.checkPermissionAsync(requestContext, permission, rejectedRunnable, grantedRunnable)
    }

    override fun checkPermissionAsync(
        requestContext: IRequestPermissionsContext,
        permissions: Array<out String>,
        resultListenerAsync: PermissionResultListenerAsync
    ) {
        permissionHelper.checkPermissionAsync(requestContext, permissions, resultListenerAsync)
    }

    override fun onRequestPermissionsResultAsync(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: ComponentActivity
    ) {
        permissionHelper.onRequestPermissionsResultAsync(requestCode, permissions, grantResults, activity)
    }

    abstract val route: String

    /**
     * Does nothing, and never calls back, until Flutter has rendered its first frame.
     */
    fun View.captureView(window: Window, bitmapCallback: (Bitmap) -> Unit) {
        if (!flutterView.hasRenderedFirstFrame()) return
        // Below Android O the view is drawn straight into an RGB_565 bitmap, and the callback runs
        // at once. setBitmap(null) then detaches the bitmap from the canvas.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
                .also {
                    val canvas = Canvas(it)
                    this.draw(canvas)
                    canvas.setBitmap(null)
                }
                .also { bitmapCallback.invoke(it) }
        } else {
            // From Android O, PixelCopy copies the window area under this view. Example: a
            // 1080x1920 view at window position (0, 100) gives Rect(0, 100, 1080, 2020).
            Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                val locationOfViewInWindow = IntArray(2)
                this.getLocationInWindow(locationOfViewInWindow)
                try {
                    val rect = Rect(
                        locationOfViewInWindow[0],
                        locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + this.width,
                        locationOfViewInWindow[1] + this.height
                    )
                    // The result is delivered on the main looper; PixelCopyBitmapListener passes
                    // the bitmap on only when the copy succeeded.
                    PixelCopy.request(
                        window,
                        rect,
                        bitmap,
                        PixelCopyBitmapListener(bitmapCallback, bitmap),
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: IllegalArgumentException) {
                    // the copy request was rejected; no snapshot is shown
                }
            }
        }
    }

    /**
     * Overridable hook that context() reads.
     */
    open fun asActivity(): AbsFlutterActivity = this

}
