package com.bytedance.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider between adjacent items of a vertical list. It starts with the theme's
 * android:listDivider; setDivider replaces it. A holder that implements DividedViewHolder can
 * refuse the divider above or below itself; other holders accept both.
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var dividerHeight = 0

    init {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        setDivider(attrs.getDrawable(0))
        attrs.recycle()
    }

    fun setDivider(divider: Drawable?) {
        this.divider = divider
        dividerHeight = divider?.intrinsicHeight ?: 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val width = parent.width
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (shouldDrawDividerBelow(view, parent)) {
                val top = view.y.toInt() + view.height
                divider.setBounds(0, top, width, top + dividerHeight)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDrawDividerBelow(view, parent)) {
            outRect.bottom = dividerHeight
        }
    }

    /**
     * Only between two items: the last child gets none, and both neighbours must allow it.
     */
    private fun shouldDrawDividerBelow(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view)
        if ((holder as? DividedViewHolder)?.isDividerAllowedBelow == false) {
            return false
        }
        val index = parent.indexOfChild(view)
        if (index < 0 || index >= parent.childCount - 1) {
            return false
        }
        val nextHolder = parent.getChildViewHolder(parent.getChildAt(index + 1))
        return (nextHolder as? DividedViewHolder)?.isDividerAllowedAbove != false
    }

    interface DividedViewHolder {
        var isDividerAllowedAbove: Boolean
        var isDividerAllowedBelow: Boolean
    }
}
