/*
 * A vertical layout built on FrameLayout that stacks every visible child top to bottom, in child
 * order, without weights. onMeasure sums the children's heights and margins, takes the widest
 * child, and stores the stacked height in contentHeight. onLayout reads contentHeight and the
 * measured child sizes, so it depends on a prior onMeasure. Vertical gravity moves the whole
 * stack, and each child's own gravity, or the container's, sets its horizontal place. The
 * LayoutParams expand flag, read from XML, lets a child be measured with an unbounded-looking
 * height.
 */
package com.bytedance.common.widget.coordinatescroll

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.bytedance.common.util.R
import kotlin.math.max

/**
 * 竖向的FrameLayout，子View会全部显示（和LinearLayout的区别在于不支持权重）
 */
open class SectionLinearLayout : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    )

    /**
     * Cleared at the start of each onMeasure and filled only when either incoming spec is not
     * EXACTLY; its children are re-measured only when two or more were collected.
     */
    private val matchParentChildren: ArrayList<View> = ArrayList<View>(1)
    /**
     * These getters return the plain padding, so measurement adds no extra foreground padding.
     */
    private val paddingLeftWithForeground: Int
        get() = paddingLeft

    private val paddingRightWithForeground: Int
        get() = paddingRight

    private val paddingTopWithForeground: Int
        get() = paddingTop

    private val paddingBottomWithForeground: Int
        get() = paddingBottom

    /**
     * Nothing in this class assigns it, so GONE children are always skipped during measurement.
     */
    private var measureAllChildren = false
    /**
     * Stacked height of the measured children plus their vertical margins, without padding;
     * written at the end of onMeasure and read by onLayout for vertical gravity.
     */
    private var contentHeight = 0

    /**
     * 子View的对齐方式
     */
    private var gravity = Gravity.START or Gravity.TOP

    /**
     * Only this class's LayoutParams pass, so any other params go through
     * generateLayoutParams(lp), and the casts in onMeasure and onLayout succeed.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * FrameLayout params keep their gravity and margins, MarginLayoutParams keep margins, and
     * anything else keeps only width and height; expand is false in every case.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return when (lp) {
            is FrameLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(FrameLayout.LayoutParams(lp))
            else -> LayoutParams(lp)
        }
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams(super.generateDefaultLayoutParams())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val parentRight = right - left - paddingRight
        val parentLeft = paddingLeft
        val horizontalGravity = gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        // Below API 17 the direction is taken as 0, which is left-to-right.
        val layoutDirection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.layoutDirection
        } else {
            0
        }

        var childTop: Int
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> {
                // Example: height 1000, contentHeight 600, paddingTop 20 gives 20 + 200 = 220.
                childTop = paddingTop + (bottom - top - contentHeight) / 2
            }

            Gravity.TOP -> {
                childTop = paddingTop
            }

            Gravity.BOTTOM -> {
                // Example: 1000 - 20 - 600 = 380 with paddingBottom 20, so the stack ends at the
                // bottom padding edge.
                childTop = bottom - top - paddingBottom - contentHeight
            }

            else -> {
                // Any other vertical gravity, such as fill, falls back to top.
                childTop = paddingTop
            }
        }

        val count = childCount

        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child != null && child.visibility != GONE) {
                val width = child.measuredWidth
                val height = child.measuredHeight

                val lp = child.layoutParams as LayoutParams
                var gravity = lp.gravity
                // A negative gravity means the child set none, so the container's horizontal
                // gravity is used.
                if (gravity < 0) {
                    gravity = horizontalGravity
                }
                var childLeft: Int
                // getAbsoluteGravity turns START and END into LEFT or RIGHT for the current layout
                // direction.
                when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.CENTER_HORIZONTAL -> {
                        // Example: parentLeft 10, parentRight 290, width 100 gives 10 + 90 = 100,
                        // then shifted by leftMargin minus rightMargin.
                        childLeft =
                            parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin
                    }

                    Gravity.RIGHT -> {
                        childLeft = parentRight - width - lp.rightMargin
                    }

                    Gravity.LEFT -> {
                        childLeft = parentLeft + lp.leftMargin
                    }

                    else -> {
                        childLeft = parentLeft + lp.leftMargin
                    }
                }
                // Each child's top margin is added before it and its height plus bottom margin
                // after it, so margins of neighbouring children add up and do not collapse.
                childTop += lp.topMargin
                layoutChild(child, childLeft, childTop + 0, width, height)
                childTop += height + lp.bottomMargin + 0
            }
        }
    }

    /**
     * Places the child at its measured size with its top-left corner at the given point.
     */
    fun layoutChild(child: View, left: Int, top: Int, width: Int, height: Int) {
        child.layout(left, top, left + width, top + height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var maxWidth = 0
        var childState = 0

        val count = childCount
        val measureMatchParentChildren =
            (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                    || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
        matchParentChildren.clear()

        for (i in 0 until count) {
            val child = getChildAt(i)
            if (measureAllChildren || child.visibility != GONE) {
                val lp = child.layoutParams as LayoutParams

                var childHeightMeasureSpec: Int
                // Int.MAX_VALUE shr 1 is the largest size the 30 size bits of a measure spec can
                // hold; with the parent's mode kept, an expand child can measure taller than this
                // container.
                if (lp.expand) {
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Int.MAX_VALUE shr 1, MeasureSpec.getMode(heightMeasureSpec)
                    )
                } else {
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        heightMeasureSpec, MeasureSpec.AT_MOST
                    )
                }

                // heightUsed is 0, so each child is measured against the full height, not the
                // height left after the children above it.
                measureChildWithMargins(
                    child, widthMeasureSpec, 0, childHeightMeasureSpec, 0
                )
                maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
                // Heights add while widths take the maximum: children 100 and 200 tall, each with
                // 10 top and 10 bottom margin, give 320.
                maxHeight =
                    maxHeight + child.measuredHeight + lp.topMargin + lp.bottomMargin
                // Merging the states lets a child's too-small flag reach this view's measured
                // state.
                childState = combineMeasuredStates(
                    childState, child.measuredState
                )

                if (measureMatchParentChildren) {
                    if (lp.width == MATCH_PARENT || lp.height == MATCH_PARENT) {
                        matchParentChildren.add(child)
                    }
                }
            }
        }

        maxWidth += paddingLeftWithForeground + paddingRightWithForeground
        maxHeight += paddingTopWithForeground + paddingBottomWithForeground

        maxHeight = max(maxHeight, suggestedMinimumHeight)
        maxWidth = max(maxWidth, suggestedMinimumWidth)

        val drawable = foreground
        if (drawable != null) {
            maxHeight = max(maxHeight, drawable.minimumHeight)
            maxWidth = max(maxWidth, drawable.minimumWidth)
        }

        // resolveSizeAndState clamps the wanted size to the spec's limit and carries the merged
        // child state.
        setMeasuredDimension(
            resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
            resolveSizeAndState(
                maxHeight, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT
            )
        )

        // These are the spec sizes, not this view's measured dimensions.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        var width = this.measuredWidth
        var height = this.measuredHeight
        val count2 = matchParentChildren.size
        if (count2 > 1) {
            for (i in 0 until count2) {
                val child = matchParentChildren[i]
                var childWidthMeasureSpec: Int
                val childHeightMeasureSpec: Int
                val lp = child
                    .layoutParams as MarginLayoutParams

                if (lp.width == MATCH_PARENT) {
                    maxWidth = max(maxWidth, measuredWidth)

                    val childWidthSize = max(
                        0,
                        measuredWidth - paddingLeftWithForeground - paddingRightWithForeground - lp.leftMargin - lp.rightMargin
                    )
                    width = max(
                        width,
                        childWidthSize
                    )
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        childWidthSize, MeasureSpec.EXACTLY
                    )
                } else {
                    childWidthMeasureSpec =
                        getChildMeasureSpec(
                            widthMeasureSpec,
                            paddingLeftWithForeground + paddingRightWithForeground
                                    + lp.leftMargin + lp.rightMargin,
                            lp.width
                        )
                }

                if (lp.height == MATCH_PARENT) {
                    // Swaps the child's first-pass height for the spec height minus its vertical
                    // margins: 500 + 800 - 20 - 100 = 1180 for spec 800, margins 10 and 10, and an
                    // earlier height of 100.
                    maxHeight = maxHeight + measuredHeight - lp.topMargin - lp.bottomMargin - child.measuredHeight
                    val childHeightSize = max(
                        0,
                        measuredHeight - paddingTopWithForeground - paddingBottomWithForeground - lp.topMargin - lp.bottomMargin
                    )
                    height = max(
                        height,
                        childHeightSize
                    )
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        childHeightSize, MeasureSpec.EXACTLY
                    )
                } else {
                    childHeightMeasureSpec =
                        getChildMeasureSpec(
                            heightMeasureSpec,
                            paddingTopWithForeground + paddingBottomWithForeground
                                    + lp.topMargin + lp.bottomMargin,
                            lp.height
                        )
                }

                // The child is measured again with exact sizes for its match_parent dimensions.
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }

        // width and height only grow from the measured size, so the dimensions are set again only
        // when a match_parent child needs more room.
        if (width != this.measuredWidth || height != this.measuredHeight) {
            setMeasuredDimension(
                resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(
                    maxHeight, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT
                )
            )
        }
        // maxHeight may have been raised by the minimum size or the foreground, so this can exceed
        // the real stack: two children totalling 320 with padding 20 and 20 give 320, but a
        // minimum height of 500 gives 460.
        contentHeight = maxHeight - paddingTopWithForeground - paddingBottomWithForeground
    }

    class LayoutParams : FrameLayout.LayoutParams {
        /**
         * Set only by the XML constructor; the copy constructors leave it false.
         */
        var expand: Boolean = false
            private set

        @SuppressLint("CustomViewStyleable")
        constructor(
            c: Context, attrs: AttributeSet?
        ) : super(c, attrs) {
            // expand is read from the CoordinateScrollLinearLayout_Layout attributes and defaults
            // to false.
            val a =
                c.obtainStyledAttributes(attrs, R.styleable.CoordinateScrollLinearLayout_Layout)
            expand = a.getBoolean(R.styleable.CoordinateScrollLinearLayout_Layout_expand, false)
            // The TypedArray is recycled once the value has been read.
            a.recycle()
        }

        /**
         * Copies only width and height; expand stays false.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source)

        /**
         * Keeps the source's gravity and margins; expand stays false.
         */
        constructor(source: FrameLayout.LayoutParams) : super(source)
    }
}
