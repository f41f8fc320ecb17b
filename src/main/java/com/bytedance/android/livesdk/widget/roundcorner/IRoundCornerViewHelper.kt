package com.bytedance.android.livesdk.widget.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * The views pass their drawing, setup and size changes here, so the rounding logic lives in one
 * place.
 */
interface IRoundCornerViewHelper {
  /**
   * draw view
   */
  fun draw(canvas: Canvas)

  /**
   * init parameters
   */
  fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int)


  /**
   * notify view when view's size change
   */
  fun onSizeChange(width: Int, height: Int)
}
