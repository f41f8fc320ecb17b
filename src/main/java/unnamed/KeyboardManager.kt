/*
 * Tracks whether the soft keyboard is open by watching global layout passes on a window's root
 * view and measuring how far the visible frame's bottom has risen above a bottom edge recorded on
 * the first pass. Each height change goes into the shared companion value lastKeyboardHeight, and
 * the show and hide methods consult that value. initKeyboardListener must run before any show or
 * hide call, because it assigns the lateinit inputMethodManager. The layout listener is removed
 * when the given lifecycle owner is destroyed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.common.ui.context.IKeyboardAwareContext
import com.bytedance.common.ui.context.KeyboardVisibleCallback
import java.lang.ref.WeakReference

/**
 * 键盘和窗口背景相关工具类
 *
 */
open class KeyboardManager : IKeyboardAwareContext{

    /**
     * Assigned only in initKeyboardListener, just before globalLayoutListener is set.
     */
    private lateinit var rootView: View
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Baseline bottom edge, captured on the first layout pass and never reset after that.
     */
    private var windowBottom: Int = 0

    /**
     * Computed once, when the instance is created.
     */
    private val minKeyboardHeight: Int = getNavigationBarHeight(AppHolder.app())

    /**
     * The height must exceed twice the navigation bar height, so a navigation bar of 126 px needs
     * a height above 252 px.
     */
    private fun isHeightOverThreshold(height: Int) = height > minKeyboardHeight * 2

    /**
     * 键盘高度超过阈值时视为键盘正在展示
     */
    override fun isKeyboardShown() = isHeightOverThreshold(lastKeyboardHeight)

    /**
     * 在[lifecycleOwner]销毁时移除布局监听
     */
    override fun initKeyboardListener(
            activity: FragmentActivity,
            callback: KeyboardVisibleCallback,
            lifecycleOwner: LifecycleOwner,
            window: Window?
    ) {
        // Every show and hide method reads this lateinit field, so none of them can be called
        // until this line has run.
        inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the window or its decor view is null, the method returns before rootView is assigned
        // and before any listener is installed.
        val rootView: View? = window?.decorView?.rootView ?: return
        this.rootView = rootView ?: return
        // Weak references let the listener skip its work once the callback or the view has been
        // collected.
        val callbackRef = WeakReference(callback)
        val rootViewRef = WeakReference(rootView)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootViewFromCallback = rootViewRef.get() ?: return@OnGlobalLayoutListener
            val visibleFrame = Rect()
            rootViewFromCallback.getWindowVisibleDisplayFrame(visibleFrame)
            // 计算视图可视高度
            if (windowBottom == 0) {
                // The baseline is the larger of the frame bottom and the screen height. For
                // example, a frame bottom of 2200 and heightPixels of 2340 give 2340, and a later
                // frame bottom of 1400 then gives a keyboard height of 940.
                windowBottom = visibleFrame.bottom
                if (windowBottom < rootViewFromCallback.resources.displayMetrics.heightPixels) {
                    windowBottom = rootViewFromCallback.resources.displayMetrics.heightPixels
                }
            }
            val visibleHeight = windowBottom - visibleFrame.bottom
            // Only a changed height is acted on, so repeated layout passes at the same height do
            // not fire the callbacks again.
            if (lastKeyboardHeight != visibleHeight) {
                updateLastKeyboardHeight(visibleHeight)
                if (isHeightOverThreshold(visibleHeight)) {
                    // The background is swapped only when the watched window is the activity's own
                    // window.
                    if (activity.window == window) {
                        applyTransparentWindowBackground(activity)
                    }
                    callbackRef.get()?.onKeyboardShown(visibleHeight)
                } else {
                    callbackRef.get()?.onKeyboardHidden()
                }
            }
        }
        rootView.viewTreeObserver?.let {
            globalLayoutListener?.let { layoutListener ->
                it.addOnGlobalLayoutListener(layoutListener)
            }
        }
        lifecycleOwner.doOnDestroy {
            destroyKeyboardListenerIfExists(activity)
        }
    }

    override fun destroyKeyboardListenerIfExists(activity: Activity) {
        // globalLayoutListener is non-null only after rootView has been assigned, so the lateinit
        // read below is safe to reach.
        globalLayoutListener?.also { child ->
            val rootView: View? = this.rootView
            val observer = rootView?.viewTreeObserver
            // ViewTreeObserver throws IllegalStateException when a listener is removed from an
            // observer that is no longer alive.
            if (observer?.isAlive == true) {
                observer.removeOnGlobalLayoutListener(child)
            }
        }
    }

    open fun applyTransparentWindowBackground(activity: FragmentActivity) {
        // Applies only to full-screen activities on API 24 or later. The window background is made
        // opaque, black at night and white otherwise, and is reset to transparent 500 ms later.
        if (activity.isFullScreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val backgroundColor: ColorDrawable = if (activity.isNightMode()) {
                ColorDrawable(Color.BLACK)
            } else {
                ColorDrawable(Color.WHITE)
            }
            activity.window.setBackgroundDrawable(backgroundColor)
            MainThreadPoster.handler.postDelayed(WindowBackgroundReset(activity), 500L)
        }
    }

    /**
     * Keeps a strong reference to the activity until the delayed run executes.
     */
    private class WindowBackgroundReset(
        private val activity: FragmentActivity) : Runnable {
        override fun run() {
            activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 展示键盘
     */
    override fun showKeyboard(view: View?) {
        view ?: return
        // Does nothing if the keyboard already counts as shown, or if the view cannot take focus.
        if (!isKeyboardShown() && view.requestFocus()) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * 展示键盘
     */
    override fun showKeyboard(editText: EditText?, showFlag: Int) {
        editText ?: return
        // Unlike the View overload, this one shows the keyboard even when requestFocus fails.
        if (!isKeyboardShown()) {
            editText.requestFocus()
            inputMethodManager.showSoftInput(editText, showFlag)
        }
    }

    override fun hideKeyboard(editText: EditText?, shouldClearFocus: Boolean) {
        // Does nothing when lastKeyboardHeight is at or below the threshold.
        if (editText == null || !isKeyboardShown()) {
            return
        }
        if (shouldClearFocus) {
            editText.clearFocus()
        }
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 隐藏键盘
     */
    override fun hideKeyboard(window: Window) {
        if (!isKeyboardShown()) {
            return
        }
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Skips the isKeyboardShown check, so it hides the keyboard whatever height was last recorded.
     */
    override fun forceHideKeyboard(window: Window) {
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    companion object {
        private const val KEYBOARD_KEPT_KEY = "keyboard_height"
        // 上次记录的键盘高度
        var lastKeyboardHeight : Int = 0
            private set

        /**
         * 更新[lastKeyboardHeight]，高度不为0时保存
         */
        fun updateLastKeyboardHeight(height : Int) {
            lastKeyboardHeight = height
            // A height of zero is not persisted, so the stored value keeps the last non-zero
            // height.
            if (height != 0) {
                saveKeyboardHeight(height)
            }
        }

        fun saveKeyboardHeight(keyboardHeight: Int) {
            KevaStore.putInt(KEYBOARD_KEPT_KEY, keyboardHeight)
        }
    }
}
