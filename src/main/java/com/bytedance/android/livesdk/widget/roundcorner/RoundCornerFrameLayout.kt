/*
 * A FrameLayout whose drawing and size changes go through a RoundCornerViewHelper built around the
 * view itself; superDraw exposes FrameLayout's own draw, which the draw override never calls
 * directly.
 */
package com.bytedance.android.livesdk.widget.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.RoundCornerViewHelper

class RoundCornerFrameLayout : FrameLayout, IRoundCornerView {
    val roundCornerHelper = RoundCornerViewHelper(this)

    /**
     * Generates the one-, two- and three-argument constructors, so the layout can be inflated from
     * XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        roundCornerHelper.init(context, attrs, defStyleAttr)
    }

    override fun draw(canvas: Canvas) {
        roundCornerHelper.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundCornerHelper.onSizeChange(width, height)
    }

    override fun superDraw(canvas: Canvas) {
        super.draw(canvas)
    }
}
