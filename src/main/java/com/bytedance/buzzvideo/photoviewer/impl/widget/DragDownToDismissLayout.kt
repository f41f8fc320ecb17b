/*
 * Lets the user drag the first child down to dismiss the screen, with ViewDragHelper handling
 * capture, clamping and the settle animation. Touch interception leaves mostly horizontal moves
 * and multi-finger gestures to the children and passes single-finger vertical drags to the helper.
 * While the child is dragged, the Activity window background fades toward transparent and the
 * child shrinks. On release past the threshold the dismiss callback runs; otherwise the child
 * animates back to the position recorded in onLayout. The fields dragLocked and shouldDismiss
 * carry state from position updates to the release.
 */
package com.bytedance.buzzvideo.photoviewer.impl.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

class DragDownToDismissLayout constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Pixel distance before the drag unlocks: 40 dp at density 3.0 gives 120 px. It is read from
     * the system display metrics, not from this view's context.
     */
    private val maxDragDistance = Resources.getSystem().displayMetrics.density * DEFAULT_MAX_DRAG
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var touchDownX = 0f
    private var touchDownY: Float = 0f
    private var childLeft = 0
    private var childTop = 0
    // 拖动时是否缩放子View
    var dragScaleEnable = true
    private var dismissCallback: DragDismissCallback? = null

    /**
     * Sensitivity 1.0 keeps the helper's standard touch slop.
     */
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
        /**
         * 拖动view的时候，控制他的位置.
         *
         * @param child 拖动的view
         * @param top   top相对于边框的位置
         * @param dy    每次拖动的差值
         * @return 为了让view到达指定的位置，我们return控制的即可
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            var top = top
            if (dragLocked) {
                //已锁定，view自由跟随手指移动
                return top
            }
            // Before the lock the child cannot move above top 0, so upward drags are held there.
            if (top < 0) {
                top = 0
            }
            //如果view已经拖到超过我们定义的距离了，这时候我们锁定view
            if (top > maxDragDistance) {
                // Once top passes maxDragDistance (121 > 120 px, say), both axes follow the finger
                // until a non-dismissing release clears the lock.
                dragLocked = true
            }
            return top
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return if (dragLocked) {
                //如果dragLock是true，则接着滑动
                left
            } else 0
            //未锁定的时候，不允许左右滚动
        }

        /**
         * 当一个view的位置发生变化时
         * changedView  位置变化的view
         * left 新的左侧坐标
         * top 新的顶部坐标
         * dx 本次水平位置的变化量
         * dy 本次垂直位置的变化量
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // 顶部下移超过高度的10%时，松手即关闭
            shouldDismiss = top > (height * DISMISS_THRESHOLD)
            // 窗口透明度变化
            val percent = 1 - top * 1.0f / height
            // Worked example: with height 2000 and top 500, percent is 0.75, alpha 191 and scale
            // 0.75, and shouldDismiss is true because 500 > 200. The cast requires this layout to
            // sit in an Activity context.
            setBackgroundAlpha(percent, context as Activity)
            if (dragScaleEnable) {
                //拖拽时缩放子View
                val childScaleRatio = percent.coerceAtLeast(0.5f).coerceAtMost(1f)
                changedView.scaleX = childScaleRatio
                changedView.scaleY = childScaleRatio
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // On dismiss the child stays where it was released and only the callback acts; if no
            // callback is set, nothing happens.
            if (shouldDismiss) {
                if (dismissCallback != null) {
                    dismissCallback!!.onDismiss()
                }
            } else {
                // 还原位置
                dragLocked = false
                // Settling only starts the animation; computeScroll advances it frame by frame.
                settleView(childLeft, childTop)
                if (dragScaleEnable) {
                    releasedChild.scaleX = 1f
                    releasedChild.scaleY = 1f
                }
                invalidate()
            }
        }

        /**
         * 尝试捕获指定的view
         * child 可以捕获的子View
         * pointerId 触摸点的id
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the first child can be dragged; capturing it also stops ancestors from
            // intercepting the rest of the gesture.
            if (child === getChildAt(0)) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            return child === getChildAt(0)
        }

        override fun getViewVerticalDragRange(child: View): Int {
            // A non-zero vertical range lets the helper count vertical moves past the slop as a
            // drag while intercepting; the horizontal range stays at the default.
            return height / 2
        }
    })
    /**
     * Rewritten on every position change and read when the child is released.
     */
    private var shouldDismiss = false
    //标记是否被锁定
    private var dragLocked = false
    override fun computeScroll() {
        // True while the settle animation started by settleView still has frames to run;
        // invalidate schedules the next one.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * 设置背景透明度渐变，在手指拖拽时改变
     *
     * @param fraction 背景透明度百分比
     * @param activity 当前activity
     */
    private fun setBackgroundAlpha(fraction: Float, activity: Activity) {
        // Math.min caps alpha at 255 when fraction exceeds 1, as happens when a locked drag moves
        // the child above its start.
        val alpha = Math.min((255 * fraction).toInt(), 255)
        val color = Color.argb(alpha, 0, 0, 0)
        val window = activity.window
        window.decorView.setBackgroundColor(color)
    }

    /**
     * 自动为view设置位置,之前手指在这个view上统一的相对位置
     *
     * @param finalLeft 指定的左侧位置
     * @param finalTop  指定的顶部位置
     */
    private fun settleView(finalLeft: Int, finalTop: Int) {
        //移动当前view到指定的位置上
        //这代码会模拟一个hold的动作并移动到指定的位置，在这个过程中产生一个位移的动画
        dragHelper.settleCapturedViewAt(finalLeft, finalTop)
    }

    fun setDragDismissCallback(callback: DragDismissCallback) {
        dismissCallback = callback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var result = false
        // ACTION_DOWN only records the origin and still reaches the helper below so it can begin
        // tracking.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
                touchDownX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.y
                //获取x y轴移动的距离
                val deltaX = abs(ev.x - touchDownX)
                val deltaY = abs(moveY - touchDownY)
                //如果x轴移动的距离大于系统的最小距离 且 x移动的距离比y大说明为水平方向
                if (deltaX > touchSlop && deltaX > deltaY) {
                    // Returning early keeps this move from the helper, so a mostly horizontal
                    // swipe past the slop, such as dx 30 against dy 10 with slop 24, stays with
                    // the children.
                    return false
                }
            }
        }
        if (ev.pointerCount <= 1) {
            //单指时由ViewDragHelper判断是否拦截
            result = dragHelper.shouldInterceptTouchEvent(ev)
        } else {
            //多指时按默认方式处理
            result = super.onInterceptTouchEvent(ev)
        }
        return result
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //布局完成后调用本方法，取第一个子View
        //由于布局完成后他的位置就是我们期望的位置，所以此时记下他的top与left
        //也等同于从那个位置开始进行偏移 后面恢复也是使用他
        childLeft = getChildAt(0)!!.left
        childTop = getChildAt(0)!!.top
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true keeps this layout receiving the rest of the gesture once the helper has
        // captured the child.
        dragHelper.processTouchEvent(event)
        return true
    }

    companion object {
        /**
         * A fraction of the layout height: on a 2000 px tall layout, the child must pass top 200
         * before a release dismisses.
         */
        const val DISMISS_THRESHOLD = 0.10 // 滑动超过全屏10%显示消失
        //锁定拖动前的最大下拉距离(dp)
        const val DEFAULT_MAX_DRAG = 40f
    }
}
