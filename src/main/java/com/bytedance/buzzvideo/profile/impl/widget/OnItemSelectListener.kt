/*
 * Callback for position-based item clicks and item selections.
 */
package com.bytedance.buzzvideo.profile.impl.widget

interface OnItemSelectListener {
    fun onItemClick(position: Int)
    fun onItemSelect(position: Int)
}
