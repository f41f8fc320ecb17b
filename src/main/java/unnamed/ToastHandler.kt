/*
 * Shows and cancels toasts on the main thread through IToastStrategy by turning each request into
 * a delayed MSG_REQUEST message. Each new request removes any pending one, so among calls made
 * within 200 ms only the last text is shown. handleMessage cancels the toast held in toastRef
 * before it shows one from createToast, which picks a toast type and applies the bound style.
 * registerStrategy must run before the activity-based toast can be chosen, and on the styled path
 * createToast returns null unless bindStyle has set a style.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.bytedance.common.toast.config.IToast
import com.bytedance.common.toast.config.IToastStrategy
import com.bytedance.common.toast.config.IToastStyle
import java.lang.ref.WeakReference

open class ToastHandler : Handler(Looper.getMainLooper()), IToastStrategy {

    private var activityHolder: ActivityTracker? = null
    private var toastStyle: IToastStyle<*>? = null
    /**
     * Held weakly, so once the toast is collected a cancel does nothing.
     */
    private var toastRef: WeakReference<IToast>? = null

    override fun bindStyle(style: IToastStyle<*>?) {
        this.toastStyle = style
    }

    override fun cancelToast() {
        this.removeMessages(MSG_CANCEL)
        // Removing first keeps at most one cancel pending.
        this.sendEmptyMessage(MSG_CANCEL)
    }

    override fun createToast(): IToast? {
        val activity = activityHolder?.getCurrentActivity()
        val ret = if (activity != null) {
            ToastWrapper(activity)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastHandlerHook()
        } else {
            CustomToast()
        }
        // The style is applied for ToastWrapper, below Android R, or when the target SDK is under
        // 30; otherwise the toast is returned without a custom view.
        return if (ret is ToastWrapper ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
            AppHolder.host.get().app.applicationInfo.targetSdkVersion < 30
        ) {
            // With no style or no view, null is returned and handleMessage shows nothing.
            val style = toastStyle ?: return null
            val view = style.createView(AppHolder.host.get().app) ?: return null
            ret.apply {
                this.setView(view)
                this.setGravity(style.gravity, style.xOffset, style.yOffset)
                this.setMargin(style.horizontalMargin, style.verticalMargin)
            }
        } else {
            ret
        }
    }

    override fun handleMessage(msg: Message) {
        val toast = toastRef?.get()
        when (msg.what) {
            //取消显示
            MSG_CANCEL -> {
                toast?.cancel()
            }
            MSG_REQUEST -> {
                // A null text passed to showToast ends here, and nothing is shown.
                val text = msg.obj as? CharSequence ?: return
                toast?.cancel()
                createToast()?.run {
                    this.setText(text)
                    this.setDuration(getDuration(text))
                    toastRef = WeakReference(this)
                    this.show()
                }
            }
        }
    }

    override fun registerStrategy() {
        activityHolder = ActivityTracker.companion.create()
    }

    override fun showToast(text: CharSequence?) {
        removeMessages(MSG_REQUEST)
        sendMessageDelayed(obtainMessage(MSG_REQUEST, text), 200)
    }

    /**
     * For example, 21 characters gives LENGTH_LONG and 20 gives LENGTH_SHORT.
     */
    private fun getDuration(text: CharSequence) = if (text.length > 20) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    }

    companion object {
        const val MSG_REQUEST = 1
        const val MSG_CANCEL = 2
    }
}
