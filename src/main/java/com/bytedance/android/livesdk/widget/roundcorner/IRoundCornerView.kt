/*
 * Declares superDraw, a hook that exposes a view's own platform draw to other code.
 */
package com.bytedance.android.livesdk.widget.roundcorner

import android.graphics.Canvas

interface IRoundCornerView {
  /**
   * view's draw method
   */
  fun superDraw(canvas: Canvas)
}
