/*
 * Paints only the parts of its bounds that fall outside a rounded rectangle, filling those corner
 * pieces with one solid colour. A view beneath can then look as if its corners curve inward. The
 * constructor reads the corner radii and colour from XML attributes. onSizeChanged records the
 * bounds, and draw clips the rounded shape out of them before filling. setReverseRadiusColor can
 * change the colour later and triggers a redraw.
 */
package com.bytedance.buzzvideo.home.impl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

import com.bytedance.buzzvideo.home.impl.R

/**
 * 实现逻辑，将radius的圆角反向裁剪:
 * 原始背景        radius: 30px ->   clip的矩形          ->     结果
 * ********                         ********                 ********
 * ********                         *                        *      *
 * ********    裁剪radius的矩形     **********  ->  去除其中     *        * 底色
 * ********        <----           **********                   **********
 *                               **********                   **********
 *                               *        * 挖空颜色也就是      *        *
 *
 * 注意： 1、必须消除View自己带的background圆角
 *       2、外部视图颜色只能是纯色，才能盖住
 *         ***********
 *         *         *
 *         *   ***   *
 *         *   *挖空颜色
 *         ***********
 *         *           *  这种继续使用
 *         **************
 */
class ReverseRadiusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectBounds = RectF()
    /**
     * Eight floats as Path.addRoundRect expects: an x and y radius for each corner, ordered
     * top-left, top-right, bottom-right, bottom-left.
     */
    private val radii = FloatArray(8)
    private val clipPath = Path()
    private var leftTopRadius = 0
    private var leftBottomRadius = 0
    private var rightTopRadius = 0
    private var rightBottomRadius = 0
    private var reverseRadiusColor: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ReverseRadiusView, defStyleAttr, 0
        )
        // all_radius is only the fallback: any corner-specific attribute that is set overrides it
        // for that corner.
        val allRadius = typedArray.getDimensionPixelSize(
            R.styleable.ReverseRadiusView_all_radius, 0
        )
        leftTopRadius =
            typedArray.getDimensionPixelSize(R.styleable.ReverseRadiusView_left_top_radius, allRadius)
        leftBottomRadius =
            typedArray.getDimensionPixelSize(R.styleable.ReverseRadiusView_left_bottom_radius, allRadius)
        rightTopRadius =
            typedArray.getDimensionPixelSize(R.styleable.ReverseRadiusView_right_top_radius, allRadius)
        rightBottomRadius =
            typedArray.getDimensionPixelSize(R.styleable.ReverseRadiusView_right_bottom_radius, allRadius)
        // Each corner gets the same x and y radius, so every corner is a circular arc rather than
        // an elliptical one.
        radii[0] = leftTopRadius.toFloat()
        radii[1] = radii[0]
        radii[2] = rightTopRadius.toFloat()
        radii[3] = radii[2]
        radii[4] = rightBottomRadius.toFloat()
        radii[5] = radii[4]
        radii[6] = leftBottomRadius.toFloat()
        radii[7] = radii[6]

        // Without the attribute the colour is 0, which is fully transparent, so nothing visible is
        // painted until a colour is set.
        reverseRadiusColor =
            typedArray.getColor(R.styleable.ReverseRadiusView_reverse_radius_color, 0)
        typedArray.recycle()
    }

    /**
     * Bounds are stored only when some radius is non-zero and the view has a real size; otherwise
     * rectBounds stays empty.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (leftTopRadius != 0 || rightTopRadius != 0 || rightBottomRadius != 0 || leftBottomRadius != 0) {
            if (width != 0 && height != 0) {
                rectBounds.set(0f, 0f, width.toFloat(), height.toFloat())
            }
        }
    }

    override fun draw(canvas: Canvas?) {
        // With no radii the view behaves like a plain View and draws normally.
        if (leftTopRadius == 0 && rightTopRadius == 0 && leftBottomRadius == 0 && rightBottomRadius == 0) {
            super.draw(canvas)
        } else {
            // The path is rebuilt on each draw from the current bounds, so a size change is picked
            // up on the next frame.
            clipPath.reset()
            clipPath.addRoundRect(rectBounds, radii, Path.Direction.CW)
            // DIFFERENCE keeps only what lies outside the rounded rectangle. For a 100x60 view
            // with radius 30, four 30x30 corner squares remain, each minus its quarter circle.
            canvas?.clipPath(clipPath, Region.Op.DIFFERENCE)
            // super.draw is not called in this branch, so the background and any content are not
            // drawn, only the corner fill.
            canvas?.drawColor(reverseRadiusColor)
        }
    }

    fun setReverseRadiusColor(color: Int) {
        reverseRadiusColor = color
        // invalidate schedules a redraw so the new colour shows without waiting for another layout
        // or size change.
        invalidate()
    }
}
