package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bytedance.common.utility.UIUtils

/*
 * Resource and context helpers. The resource getters without a context read the application's
 * resources.
 */

private val appContext: Context
    get() = AppHolder.crashReporterHolder.getInstance().app

fun getStringRes(@StringRes resId: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) appContext.getString(resId) else appContext.getString(resId, *formatArgs)

fun Int.getStringRes(): String = appContext.getString(this)

fun getDrawableRes(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(appContext, resId)

@JvmName("getDrawableResOf")
fun Int.getDrawableRes(): Drawable? = getDrawableRes(this)

fun getColorRes(@ColorRes resId: Int): Int = ContextCompat.getColor(appContext, resId)

@JvmName("getColorResOf")
fun Int.getColorRes(): Int = getColorRes(this)

fun getDimensionRes(@DimenRes resId: Int): Int = appContext.resources.getDimensionPixelSize(resId)

/** Puts text on the clipboard as plain text. */
fun Context.copyToClipboard(text: String?) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * Shows a short toast on the main thread, from any thread. A null or empty text shows nothing.
 */
fun Context.postToast(text: String?) {
    if (text.isNullOrEmpty()) return
    val context = applicationContext
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
}

@JvmName("postToastTo")
fun postToast(context: Context, text: String?) = context.postToast(text)

fun Context.postToastRes(@StringRes resId: Int) = postToast(getString(resId))

@JvmName("postToastResTo")
fun postToastRes(context: Context, @StringRes resId: Int) = context.postToastRes(resId)

fun Context.postToastFormat(@StringRes resId: Int, vararg formatArgs: Any?) = postToast(getString(resId, *formatArgs))

@JvmName("postToastFormatTo")
fun postToastFormat(context: Context, @StringRes resId: Int, vararg formatArgs: Any?) =
    context.postToastFormat(resId, *formatArgs)

/**
 * The height of the system status bar in pixels.
 */
val Context.statusBarHeight: Int
    get() = UIUtils.statusBarHeight(this)

@JvmName("statusBarHeightOf")
fun Context.getStatusBarHeight(): Int = statusBarHeight

/**
 * The shorter side of the screen in pixels, whatever the orientation.
 */
fun Context.getScreenShortSide(): Int = resources.displayMetrics.let { minOf(it.widthPixels, it.heightPixels) }

/**
 * The screen's longer side, in pixels.
 */
fun Context.screenLongSide(): Int = resources.displayMetrics.let { maxOf(it.widthPixels, it.heightPixels) }

@JvmName("getScreenShortSideOf")
fun getScreenShortSide(context: Context): Int = context.getScreenShortSide()

/**
 * The Activity this context is or wraps, or null when it wraps none (the application).
 */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun Context.findFragmentActivity(): FragmentActivity? = findActivity() as? FragmentActivity

@JvmName("findFragmentActivityOf")
fun findFragmentActivity(context: Context?): FragmentActivity? = context?.findFragmentActivity()

/**
 * The fragment manager of the FragmentActivity this context is or wraps, or null when it wraps none.
 */
fun Context.getFragmentManagerOrNull(): FragmentManager? = findFragmentActivity()?.supportFragmentManager

@JvmName("getFragmentManagerOrNullOf")
fun getFragmentManagerOrNull(context: Context?): FragmentManager? = context?.getFragmentManagerOrNull()

fun View.findAppCompatActivity(): AppCompatActivity? = context.findActivity() as? AppCompatActivity

/**
 * The activity's content view (android.R.id.content), the parent of the layout it set.
 */
fun getActivityContentView(activity: Activity): View? = activity.findViewById(android.R.id.content)

/**
 * True when this view is the layout set as the activity's content.
 */
val View.isRootContentChild: Boolean
    get() = (parent as? View)?.id == android.R.id.content

fun Context.getActivityIntent(): Intent? = findActivity()?.intent

@JvmName("getActivityIntentOf")
fun getActivityIntent(context: Context): Intent? = context.getActivityIntent()

/**
 * Runs block on this activity only while it is neither finishing nor destroyed.
 */
inline fun <T : Activity> T.withActivity(block: T.() -> Unit) {
    if (!isFinishing && !isDestroyed) {
        block()
    }
}

@JvmName("statusBarHeightOfContext")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

/**
 * The height of the theme's action bar in pixels, 0 when the theme gives none.
 */
fun getActionBarSize(context: Context): Int {
    val value = android.util.TypedValue()
    return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
        android.util.TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    } else 0
}

/** Like postToastRes, with the toast's duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
fun Context.postToastRes(@StringRes resId: Int, duration: Int) {
    val text = getString(resId)
    val context = applicationContext
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, duration).show() }
}
