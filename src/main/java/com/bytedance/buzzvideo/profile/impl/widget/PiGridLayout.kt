/*
 * Rebuilds the grid's children on demand. The first relayout snapshots the inflated children.
 * Every relayout then re-adds only the non-GONE ones and pads with profile_grid_item views up to
 * columnCount.
 */
package com.bytedance.buzzvideo.profile.impl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.gridlayout.widget.GridLayout
import com.bytedance.buzzvideo.profile.impl.R
import unnamed.inflate

/**
 * 多余的位置以空白view填补
 */
class PiGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridLayout(context, attrs, defStyle) {

    private val childViews = mutableListOf<View>()
    /**
     * Cleared by the first relayout, so later calls reuse the snapshot instead of collecting the
     * padding views they added.
     */
    private var needsCollect = true

    fun relayout() {
        if (needsCollect) {
            needsCollect = false
            collectChildViews()
        }
        removeAllViews()
        var realChildCount = 0
        childViews.forEach {
            if (it.visibility != View.GONE) {
                addView(it)
                realChildCount++
            }
        }
        // With 4 columns and 3 visible children, one padding view is added; at or above
        // columnCount the range is empty.
        for (i in realChildCount until columnCount) {
            addView(inflate<View>(R.layout.profile_grid_item))
        }
    }

    private fun collectChildViews() {
        for (i in 0 until childCount) {
            getChildAt(i).let {
                childViews.add(it)
            }
        }
    }
}
