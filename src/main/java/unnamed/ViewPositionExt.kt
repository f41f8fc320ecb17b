package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * The part of the view that shows on screen, in screen coordinates; empty when none of it shows.
 */
fun View.globalVisibleRect(): Rect = Rect().also { getGlobalVisibleRect(it) }

/**
 * Places the view by its margins in its parent.
 */
fun View.moveTo(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

/**
 * Puts a tip's arrow offset pixels from the tip's left edge.
 */
fun View.setArrowOffset(offset: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.leftMargin = offset
        layoutParams = it
    }
}

/**
 * Puts a tip's arrow offset pixels from the tip's right edge.
 */
fun View.setArrowOffsetEnd(offset: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.rightMargin = offset
        layoutParams = it
    }
}

/**
 * The dimension resource in whole pixels.
 */
fun Context.toPx(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * The dp value in whole pixels.
 */
fun Float.toPx(): Int = DensityUtils.dpToPx(this)
