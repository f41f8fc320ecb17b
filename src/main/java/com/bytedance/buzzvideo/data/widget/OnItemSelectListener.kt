/*
 * Declares the callbacks a banner pager uses to report the selected, clicked and scrolling
 * positions back to its owner.
 */
package com.bytedance.buzzvideo.data.widget

interface OnItemSelectListener {

    fun onItemSelect(position: Int)

    fun onItemClick(position: Int)

    fun onScrolled(position: Int, positionOffset: Float)
}
