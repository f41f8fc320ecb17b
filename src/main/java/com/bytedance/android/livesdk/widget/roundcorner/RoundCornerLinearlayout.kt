/*
 * A LinearLayout that passes draw and size changes to a RoundCornerDelegate and exposes
 * LinearLayout's own draw through superDraw.
 */
package com.bytedance.android.livesdk.widget.roundcorner

import android.graphics.Canvas
import android.widget.LinearLayout
import unnamed.RoundCornerDelegate

/**
 * @suppress
 */
class RoundCornerLinearlayout : LinearLayout, IRoundCornerView {
    /**
     * Has to be set before the view is first drawn or resized, because reading an unset lateinit
     * throws.
     */
    lateinit var roundCornerHelper: RoundCornerDelegate

    protected constructor() : super(null)

    override fun draw(canvas: Canvas) {
        roundCornerHelper.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundCornerHelper.onSizeChange(width, height)
    }

    /**
     * super's draw method
     */
    override fun superDraw(canvas: Canvas) {
        super.draw(canvas)
    }
}
