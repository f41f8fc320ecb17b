package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Sets the view's laid-out width and height, in pixels.
 */
fun View.setViewSize(width: Int, height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
}

/**
 * Sets the start margin of the text view, in pixels; nothing happens when its layout params take no
 * margins.
 */
fun TextView.setTextMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    layoutParams = params
}
