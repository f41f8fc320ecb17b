package com.bytedance.common.widget

/**
 * The swipe directions of SwipeDismissLayout, one bit each, so they combine into flags (all four
 * give 15).
 */
object SwipeDismissLayoutConstants {
    const val DIRECTION_BOTTOM = 1
    const val DIRECTION_TOP = 2
    const val DIRECTION_RIGHT = 4
    const val DIRECTION_LEFT = 8
}
