package com.bytedance.common.toast.config

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A toast: its view, text, duration, gravity with offsets and margins, shown and cancelled on
 * request.
 */
interface IToast {

    fun show()

    fun cancel()

    fun setText(text: Int)

    fun setText(text: CharSequence?)

    fun setView(view: View?)

    fun getView(): View?

    fun setDuration(duration: Int)

    fun getDuration(): Int

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int)

    fun getGravity(): Int

    fun getXOffset(): Int

    fun getYOffset(): Int

    fun setMargin(horizontalMargin: Float, verticalMargin: Float)

    fun getHorizontalMargin(): Float

    fun getVerticalMargin(): Float

    /**
     * The TextView that shows the message: the view itself, its android.R.id.message child, or
     * else the first TextView found in the hierarchy. A view without one is rejected.
     */
    fun findMessageView(view: View): TextView {
        if (view is TextView) {
            return view
        }
        val messageView = view.findViewById<View>(android.R.id.message)
        if (messageView is TextView) {
            return messageView
        }
        return findTextView(view) ?: throw IllegalArgumentException("The layout must contain a TextView")
    }

    private fun findTextView(view: View): TextView? {
        if (view is TextView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
