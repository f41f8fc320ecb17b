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

/**
 * This many dp in whole pixels, as dpToPx() cut to an Int.
 */
val Float.dpInt: Int get() = dpToPx().toInt()
