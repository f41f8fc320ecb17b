/*
 * A callback that receives the clicked text as a String.
 */
package com.bytedance.common.widget.link

interface OnClickTextListener {
    fun onClick(clickedText: String)
}
