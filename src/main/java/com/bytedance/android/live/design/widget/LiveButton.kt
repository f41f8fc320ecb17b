package com.bytedance.android.live.design.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The design system's button: a frame around its label (a LiveTextView) on the button's
 * background.
 */
open class LiveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
