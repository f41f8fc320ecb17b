package com.bytedance.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame that holds a video layer's shadowed content.
 */
class ShadowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With the shadow on, the frame lays a dark fade behind its content so light text stays
     * readable over the video; off, the frame is clear.
     */
    fun setDrawShadow(drawShadow: Boolean) {
        background = if (drawShadow) {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0x4D000000, 0x00000000))
        } else {
            null
        }
    }
}
