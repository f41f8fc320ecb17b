package unnamed

import android.content.res.Resources

/**
 * This many dp in pixels, with the display metrics of the system; not rounded.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * This many dp in pixels, as dpToPx().
 */
val Float.dp: Float get() = dpToPx()
