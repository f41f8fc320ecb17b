/*
 * Coordinates vertical scrolling for a CoordinateScrollLinearLayout whose children may scroll on
 * their own. Positions come from walking the layout's children in order and summing heights and
 * margins. getOffsetToGroup turns a nested view's top into the layout's visible coordinates by
 * subtracting each ancestor's scrollY. Scroll distance is split between the layout and inner
 * scrollers found by findCoordinateScrollChild, which wraps RecyclerView, ScrollView and
 * NestedScrollView in adapters cached in a view tag, so repeated lookups reuse one object.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.util.R
import com.bytedance.common.widget.coordinatescroll.CoordinateScrollLinearLayout
import com.bytedance.common.widget.coordinatescroll.child.CoordinateScrollChild

class CoordinateScrollHelper(val layout: CoordinateScrollLinearLayout) {

    /**
     * Maps the layout's scrollY to [child index, offset inside that child] by taking off each
     * child's top margin, then its height plus bottom margin. Example: topMargin 10, height 100,
     * scrollY 50 gives 50 - 10 = 40, which is within 100, so the result is [0, 40]. Every child's
     * layoutParams must be MarginLayoutParams or the cast throws.
     */
    val scrollPosition: IntArray
        get() {
            if (layout.childCount == 0) {
                return intArrayOf(0, 0)
            }
            var i = 0
            var scrollY = layout.scrollY
            while (i < layout.childCount) {
                val child = layout.getChildAt(i)
                if (child != null) {
                    val margin = child.layoutParams as ViewGroup.MarginLayoutParams
                    // A scroll that stops inside the top margin gives an offset of zero or below,
                    // measured from the child's top edge.
                    if (scrollY <= margin.topMargin) {
                        scrollY -= margin.topMargin
                        break
                    }
                    scrollY -= margin.topMargin
                    val childHeight = child.height + margin.bottomMargin
                    if (scrollY <= childHeight) {
                        break
                    }
                    scrollY -= childHeight
                }
                i++
            }
            // If scrollY runs past every child, the last index is returned with the distance left
            // over beyond its end.
            return if (i < layout.childCount) {
                intArrayOf(i, scrollY)
            } else intArrayOf(layout.childCount - 1, scrollY)
        }

    /**
     * Lets inner scrollers absorb dy after first setting aside, per child, how far that child
     * still lies past the padded edge in the scroll direction. consumed[1] reports only what the
     * inner scrollers took: dy - outDY - consumedSum. Example: dy 30, a child sticks out 10 and
     * its scroller takes 20, so consumed[1] = 30 - 0 - 10 = 20. Returns false only when dy is 0.
     */
    fun consumeScroll(offset: Int, dy: Int, consumed: IntArray): Boolean {
        if (dy == 0) {
            consumed[0] = 0
            consumed[1] = 0
            return false
        }
        var outDY = dy
        var consumedSum = 0
        if (dy > 0) {
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child != null) {
                    // Distance by which the child's bottom extends below the padded bottom edge,
                    // less what earlier children already took.
                    var move = getOffsetToGroup(child, layout) + child.height - consumedSum - (layout.height - layout.paddingBottom)
                    if (move >= 0) {
                        consumedSum += move
                        outDY -= move
                        if (outDY <= 0) {
                            break
                        }
                        val childScroller = findCoordinateScrollChild(child)
                        if (childScroller != null) {
                            move = childScroller.scrollBy(outDY)
                            outDY -= move
                            if (outDY <= 0) {
                                break
                            }
                        }
                    }
                }
            }
        } else {
            // Upward scrolls walk the children bottom to top. Here move is the child's top
            // relative to the padded top edge, and zero or below means that top is at or above the
            // edge.
            for (i in layout.childCount - 1 downTo 0) {
                val child = layout.getChildAt(i)
                if (child != null) {
                    var move = getOffsetToGroup(child, layout) - consumedSum - layout.paddingTop
                    if (move <= 0) {
                        consumedSum += move
                        outDY -= move
                        if (outDY >= 0) {
                            break
                        }
                        val childScroller = findCoordinateScrollChild(child)
                        if (childScroller != null) {
                            move = childScroller.scrollBy(outDY)
                            outDY -= move
                            if (outDY >= 0) {
                                break
                            }
                        }
                    }
                }
            }
        }
        consumed[0] = 0
        consumed[1] = dy - outDY - consumedSum
        return true
    }

    /**
     * Returns the child's top within the content: the height and both margins of each visible
     * sibling before it, plus its own top margin. GONE siblings add nothing, and a view that is
     * not a direct child gives 0.
     */
    fun getChildOffset(child: View): Int {
        if (layout.childCount == 0 || child.parent != layout) {
            return 0
        }
        var offset = 0
        for (i in 0 until layout.childCount) {
            val view = layout.getChildAt(i)
            if (view != null && view.visibility != View.GONE) {
                val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                if (view == child) {
                    offset += margin.topMargin
                    break
                }
                offset += view.height + margin.topMargin + margin.bottomMargin
            }
        }
        return offset
    }

    /**
     * Sums measuredHeight and vertical margins of every child, GONE ones included, so it reads
     * measure results rather than laid-out heights.
     */
    fun getContentHeight(): Int {
        if (layout.childCount == 0) {
            return 0
        }
        var height = 0
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child != null) {
                val margin = child.layoutParams as ViewGroup.MarginLayoutParams
                height += child.measuredHeight + margin.topMargin + margin.bottomMargin
            }
        }
        return height
    }

    /**
     * Search order: the view itself if it implements the interface, then a cached adapter for
     * RecyclerView or ScrollView/NestedScrollView, then any adapter already in the tag, then a
     * depth-first search of descendants that returns the first hit.
     */
    fun findCoordinateScrollChild(target: View): CoordinateScrollChild? {
        if (target is CoordinateScrollChild) {
            return target
        }
        if (target is RecyclerView) {
            // The tag is cast to RecyclerViewScrollChild specifically, so a tag of any other type
            // is replaced by a new adapter.
            var adapter = target.getTag(R.id.coordinateScrollTag) as? RecyclerViewScrollChild
            if (adapter == null) {
                adapter = RecyclerViewScrollChild(target)
                target.setTag(R.id.coordinateScrollTag, adapter)
            }
            return adapter
        }
        if (target is ScrollView || target is NestedScrollView) {
            var adapter = target.getTag(R.id.coordinateScrollTag) as? CoordinateScrollChild
            if (adapter == null) {
                adapter = ViewGroupScrollChild(target as ViewGroup)
                target.setTag(R.id.coordinateScrollTag, adapter)
            }
            return adapter
        }
        var scrollChild = target.getTag(R.id.coordinateScrollTag) as? CoordinateScrollChild
        if (scrollChild != null) {
            return scrollChild
        }
        if (target is ViewGroup) {
            val it: Iterator<*> = target.children.iterator()
            while (it.hasNext()) {
                val child = it.next() as View
                scrollChild = findCoordinateScrollChild(child)
                if (scrollChild != null) {
                    return scrollChild
                }
            }
            if (target.paddingTop <= 0 && target.paddingBottom > 0) {
            }
        }
        return null
    }

    /**
     * Adds each view's top minus its parent's scrollY while climbing toward group. Example: child
     * top 40 in an unscrolled container whose top is 200, inside a group scrolled by 150, gives 40
     * + (200 - 150) = 90. If child is not inside group, the walk goes on to the root.
     */
    fun getOffsetToGroup(child: View, group: ViewGroup): Int {
        var target = child
        var offset = 0
        while (target.parent is ViewGroup && target != group) {
            offset += target.top - (target.parent as ViewGroup).scrollY
            target = target.parent as ViewGroup
        }
        return offset
    }

    /**
     * Scrolls the layout itself just enough to bring the target's bottom (for dy > 0) or top (for
     * dy < 0) to the padded edge, clamped to dy. Example: dy 50 with the bottom 20 past the edge
     * scrolls 20 and adds 20 to consumed[1], leaving 30.
     */
    fun onNestedScrollConsume(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (dy != 0) {
            if (dy > 0) {
                val top = getOffsetToGroup(target, layout) + target.height - (layout.height - layout.paddingBottom)
                if (top > 0) {
                    val move = Math.min(dy, top)
                    consumed[1] = consumed[1] + move
                    layout.scrollBy(0, move)
                }
            } else {
                val bottom = getOffsetToGroup(target, layout) - layout.paddingTop
                if (bottom < 0) {
                    val move = Math.max(dy, bottom)
                    consumed[1] = consumed[1] + move
                    layout.scrollBy(0, move)
                }
            }
        }
    }

    /**
     * Resets each inner scroller by where its child sits against offset: a top at or below offset
     * scrolls it to its start, a top above offset scrolls it to its end.
     */
    fun alignChildrenToEdge(offset: Int) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child != null) {
                val top = child.top
                val childScroller = findCoordinateScrollChild(child)
                if (childScroller != null) {
                    if (top >= offset) {
                        childScroller.scrollToTop()
                    } else {
                        childScroller.scrollToBottom()
                    }
                }
            }
        }
    }

    /**
     * The target is offset plus the full height and margins of every preceding child, GONE ones
     * included. So offset 0 lands on the outer edge of the chosen child's top margin. Out-of-range
     * indices are ignored.
     */
    fun scrollToChild(index: Int, offset: Int) {
        if (layout.childCount == 0 || index < 0 || index >= layout.childCount) {
            return
        }
        var targetY = offset
        for (i in 0 until index) {
            val child = layout.getChildAt(i)
            if (child != null) {
                val margin = child.layoutParams as ViewGroup.MarginLayoutParams
                targetY += child.height + margin.topMargin + margin.bottomMargin
            }
        }
        layout.scrollTo(layout.scrollX, targetY)
    }
}
