/*
 * An HSImageView that sends draw and size changes to a RoundCornerViewHelper and offers
 * HSImageView's own draw through superDraw.
 */
package com.bytedance.android.livesdk.widget.roundcorner

import android.graphics.Canvas
import com.bytedance.android.live.core.widget.HSImageView
import unnamed.RoundCornerViewHelper

/**
 * @suppress
 */
open class RoundCornerImageView : HSImageView, IRoundCornerView {
    /**
     * Must be assigned before the first draw or size change, because both read it and an unset
     * lateinit throws.
     */
    lateinit var roundCornerHelper: RoundCornerViewHelper

    protected constructor() : super(null)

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
