/*
 * A scrollable child that scrolls by dy, to the top, or to the bottom.
 */
package com.bytedance.common.widget.coordinatescroll.child

interface CoordinateScrollChild {

    fun scrollBy(dy: Int): Int

    fun scrollToTop()

    fun scrollToBottom()
}
