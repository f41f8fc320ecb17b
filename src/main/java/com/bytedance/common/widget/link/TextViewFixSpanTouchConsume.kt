package com.bytedance.common.widget.link

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * 链接处理
 */
@SuppressLint("ClickableViewAccessibility")
class TextViewFixSpanTouchConsume protected constructor() : AppCompatTextView(null) {

    var linkHit: Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Cleared at the start of every gesture so a hit from an earlier touch is not carried
            // over.
            linkHit = false
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // A gesture that hit a link is reported as handled without the view's own click.
        return if (!linkHit) super.performClick() else true
    }

    override fun performLongClick(): Boolean {
        return if (!linkHit) super.performLongClick() else true
    }

    override fun setPressed(pressed: Boolean) {
        // Pressing is suppressed during a link hit, but un-pressing always passes so the pressed
        // state cannot stick.
        if (!linkHit || !pressed) super.setPressed(pressed)
    }

}
