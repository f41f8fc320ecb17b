/*
 * A callback that receives the long-clicked text as a String.
 */
package com.bytedance.common.widget.link

interface OnLongClickTextListener {
    fun onLongClick(clickedText: String)
}
