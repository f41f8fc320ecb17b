/*
 * Lets a page's content be dragged off-screen so its activity finishes, while the background tint
 * and the scale of another activity's content view follow the drag. Touch events go through
 * onInterceptTouchEvent and onTouchEvent. These pick one active direction from the first move past
 * the touch slop and feed events to a ViewDragHelper. The inner DragCallback limits movement to
 * that direction, records offsets and, on release, slides the child back or out. The captured
 * origin, the offsets, activeDirection and settling are shared by the touch handlers, onLayout,
 * computeScroll and the callback. animateVisibility drives the same onDragging path for the show
 * and hide animations.
 */
package com.bytedance.common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.ViewCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.customview.widget.ViewDragHelper

import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.common.util.AppFrontBackHelper
import com.bytedance.common.util.R
import com.bytedance.common.utility.UIUtils
import com.google.android.material.animation.ArgbEvaluatorCompat

import kotlin.math.abs

import unnamed.AppHolder
import unnamed.ColorUtils2
import unnamed.findActivity
import unnamed.findAppCompatActivity
import unnamed.getActivityContentView
import unnamed.isRootContentChild

/**
 * view used in SwipeDismissActivity, used to support swipe to finish activity.
 */
class SwipeDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init, so it is non-null after construction; every use still goes through a safe
     * call.
     */
    private var viewDragHelper: ViewDragHelper? = null

    /**
     * Set by the first capture in tryCaptureView and not cleared anywhere here, so later captures
     * keep the origin recorded by that first one.
     */
    private var capturing: Boolean = false
    /**
     * Child position when it was first captured: the resting point that releases and
     * settleChildrenToOrigin slide back to, and the zero point for showFraction and for onLayout's
     * displacement checks.
     */
    private var capturedLeft: Int = 0
    private var capturedTop: Int = 0
    /**
     * Latest child position reported by onViewPositionChanged. onLayout re-applies it, and dismiss
     * finishes without animating when either value is non-zero.
     */
    private var offsetY: Int = 0
    private var offsetX: Int = 0

    /**
     * Pointer position at ACTION_DOWN; every move measures dx and dy against it, and
     * resetTouchState sets it back to 0.
     */
    private var downY: Float = 0.toFloat()
    private var downX: Float = 0.toFloat()

    /**
     * Most recent show or hide animator; dismiss checks whether it is still running.
     */
    private var dragAnimator: Animator? = null
    private var dragListener: OnDragListener? = null
    /**
     * True from onViewReleased until computeScroll sees continueSettling return false; while it is
     * true, both touch handlers consume every event and tryCaptureView refuses captures.
     */
    private var settling: Boolean = false
    /**
     * Fraction of the child's size a release must reach to slide out, e.g. a 1080 px wide child
     * dismisses to the right once left >= 356.4.
     */
    private val dismissThreshold = 0.33f
    /**
     * Release velocity, as reported by ViewDragHelper, above which a fling along the active
     * direction dismisses regardless of distance; set to 500 in init.
     */
    private var flingVelocityThreshold: Int = 0
    private var interceptCallback: OnInterceptCallback? = null


    /**
     * touch slop
     */
    private var touchSlop: Int = 0

    /**
     * current touch direction
     */
    private var activeDirection: Int = SwipeDismissLayoutConstants.DIRECTION_BOTTOM

    /**
     * current directionFlags.
     */
    private var allowedDirectionFlags: Int = SwipeDismissLayoutConstants.DIRECTION_RIGHT

    /**
     * directionFlags that are not in [allowedDirectionFlags]
     */
    private var excludedDirectionFlags: Int = SwipeDismissLayoutConstants.DIRECTION_RIGHT xor 15

    /**
     * 可以滑动
     */
    private var draggable = true

    /**
     * 是否允许对应方向立刻dismiss
     */
    private val directionEnabledMap = mutableMapOf(
        SwipeDismissLayoutConstants.DIRECTION_TOP to false,
        SwipeDismissLayoutConstants.DIRECTION_BOTTOM to false,
        SwipeDismissLayoutConstants.DIRECTION_LEFT to false,
        SwipeDismissLayoutConstants.DIRECTION_RIGHT to false)

    /**
     * dim 背景颜色
     */
    private val scrimColor: Int = ColorUtils2.instance.withAlpha(0xFF000000.toInt(), 0.5f)

    /**
     * The setter replaces only the allowed flags; excludedDirectionFlags keeps the value computed
     * in init.
     */
    var dragDirectionFlag: Int
        get() = allowedDirectionFlags
        set(value) {
            allowedDirectionFlags = value
        }

    /**
     * True while the helper is dragging or settling, so dismiss does nothing during either.
     */
    val isDragging: Boolean
        get() = viewDragHelper?.takeIf { it.viewDragState == ViewDragHelper.STATE_DRAGGING }?.let { true }
            ?: viewDragHelper?.takeIf { it.viewDragState == ViewDragHelper.STATE_SETTLING }?.let { true } ?: false

    /**
     * Resolved once on first access and cached even when null. A root content child uses the
     * previous activity's content view; a layout whose context's class is named MainActivity uses
     * its own activity's content view. onDragging scales this view and onDragReset restores it.
     */
    private val previousActivityView: View? by lazy { // 从上一个 activity 借一个 decorView.
        var view: View? = null

        if (isRootContentChild) {
            view = (findAppCompatActivity()?.let { AppFrontBackHelper.getPreviousActivity(it) })?.let { getActivityContentView(it) }
        } else if (context::class.simpleName == "MainActivity") {
            view = findAppCompatActivity()?.let { getActivityContentView(it) }
        }
        view
    }

    /**
     * Read from the forceSlideAnimation XML attribute; when true, both animation flags below are
     * on whatever the host activity says.
     */
    private var forceSlideAnimation = false

    /**
     * Otherwise asks the host activity, and is false when that activity does not implement
     * SwipeDismissPage.
     */
    private val enableSlideDismissAnimation: Boolean
        get() =
            if (forceSlideAnimation) {
                true
            } else {
                (findAppCompatActivity() as? SwipeDismissPage)?.enableSlideDismissAnimation ?: false
            }

    private val enableSlideShowAnimation: Boolean
        get() =
            if (forceSlideAnimation) {
                true
            } else {
                (findAppCompatActivity() as? SwipeDismissPage)?.enableSlideShowAnimation ?: false
            }

    /**
     * XML attributes set the initial direction flags and forceSlideAnimation; the default
     * direction is DIRECTION_RIGHT.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeDismissLayout, 0, 0)
        forceSlideAnimation =
                typedArray.getBoolean(R.styleable.SwipeDismissLayout_forceSlideAnimation, false)
        allowedDirectionFlags = typedArray.getInt(
            R.styleable.SwipeDismissLayout_direction,
            SwipeDismissLayoutConstants.DIRECTION_RIGHT
        )
        // Computed only here, so later changes made through dragDirectionFlag leave it unchanged.
        excludedDirectionFlags = 15 - allowedDirectionFlags
        typedArray.recycle()

        flingVelocityThreshold = 500
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
        // The helper tracks this layout, and DragCallback decides which children move and where.
        viewDragHelper = ViewDragHelper.create(this, DragCallback(this))
        UIUtils.initContext(context)
        // Turns off the window transition so that animateVisibility's slide is the visible entry
        // animation.
        context.findActivity()?.overridePendingTransition(0, 0)
    }

    /**
     * Zero means no direction has been chosen yet, so the next move past the touch slop chooses
     * again; called on ACTION_DOWN and ACTION_POINTER_DOWN.
     */
    fun resetDirection() {
        // 0: no direction detected yet
        activeDirection = 0
    }

    /**
     * Starts a settle of every child back to the captured origin. The posted invalidate makes
     * computeScroll run, and it keeps calling continueSettling until the slide ends. This path
     * does not set settling.
     */
    fun settleChildrenToOrigin() {
        viewDragHelper?.apply {
            for (child in children) {
                smoothSlideViewTo(child, capturedLeft, capturedTop)
            }
        }
        ViewCompat.postInvalidateOnAnimation(this)

    }

    /**
     * Only the four direction keys in the map are accepted; any other value is ignored. When set
     * to true, a release past the threshold in that direction starts no slide-out, and
     * onViewDragStateChanged dismisses even below half the size.
     */
    fun setDirectionImmediateDismiss(direction: Int, immediatelyDismissWithoutSlide: Boolean) {
        if (directionEnabledMap.containsKey(direction)) {
            directionEnabledMap[direction] = immediatelyDismissWithoutSlide
        }
    }

    /**
     * Waits for layout so width and height are known. It then translates every child from fully
     * off-screen to 0 when visible, or the reverse. Example: showing with height 2000, fraction
     * 0.25 gives translationY 1500.
     */
    fun animateVisibility(visible: Boolean, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        doOnLayout {
            val valueAnimator: ValueAnimator = if (visible) {
                ValueAnimator.ofFloat(0f, 1f)
            } else {
                ValueAnimator.ofFloat(1f, 0f)
            }
            dragAnimator = valueAnimator
            valueAnimator.interpolator = PathInterpolatorCompat.create(0.390f, 0.575f, 0.565f, 1.000f)
            valueAnimator.duration = 300
            // Each frame also reports the fraction to onDragging, so the scrim and the previous
            // page's scale follow the animation exactly as they follow a drag.
            valueAnimator.addUpdateListener { animation ->
                val showFraction = animation.animatedValue as Float
                // When several flags are set, only one axis is animated, checked in the order
                // bottom, right, left, top.
                if (dragDirectionFlag and SwipeDismissLayoutConstants.DIRECTION_BOTTOM != 0) {
                    for (child in this.children) {
                        child.translationY = (1f - showFraction) * height
                    }
                } else if (dragDirectionFlag and SwipeDismissLayoutConstants.DIRECTION_RIGHT != 0) {
                    for (child in this.children) {
                        child.translationX = (1f - showFraction) * width
                    }
                } else if (dragDirectionFlag and SwipeDismissLayoutConstants.DIRECTION_LEFT != 0) {
                    for (child in this.children) {
                        child.translationX = -(1f - showFraction) * width
                    }
                } else if (dragDirectionFlag and SwipeDismissLayoutConstants.DIRECTION_TOP != 0) {
                    for (child in this.children) {
                        child.translationY = -(1f - showFraction) * height
                    }
                }
                dragListener?.onDragging(this, showFraction)
            }
            valueAnimator.doOnStart {
                onStart?.invoke()
            }
            valueAnimator.doOnEnd {
                // dismiss passes onDragDismiss here, so the activity finishes only after the
                // slide-out completes.
                onEnd?.invoke()
            }
            valueAnimator.start()
        }
    }

    override fun computeScroll() {
        // While the helper is still moving a view, schedule another frame; once it stops, or when
        // there is no helper, clear settling so touches reach the children again.
        viewDragHelper?.takeIf { it.continueSettling(true) }?.let { ViewCompat.postInvalidateOnAnimation(this) }
            ?: let {
                settling = false
            }
    }

    /**
     * When the show animation is enabled, the slide-in starts right after inflation; in edit mode
     * it is skipped.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skip anim-in under edit mode
        if (isInEditMode) {
            return
        }
        if (enableSlideShowAnimation) {
            animateVisibility(true)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // During a settle, every gesture is taken from the children so nothing can interrupt the
        // slide.
        if (settling) return true
        var handled = false
        val y = ev.y
        val x = ev.x
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The DOWN is passed to the helper so it records the pointer, but false is
                // returned so children still receive the down. The parent is kept from
                // intercepting until a MOVE shows this layout does not want the gesture.
                interceptCallback?.onInterceptStartEvent(ev)
                // 请求禁止触摸事件拦截
                parent.requestDisallowInterceptTouchEvent(true)
                downY = y
                downX = x
                resetDirection()
                viewDragHelper?.shouldInterceptTouchEvent(ev)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = y - downY
                val dx = x - downX
                val canStartDirection = abs(dx) > touchSlop || abs(dy) > touchSlop

                // The direction is chosen once per gesture. It is vertical when |dy| > 0.7·|dx|:
                // dx=20, dy=15 gives 15 > 14, so BOTTOM; dx=30, dy=20 gives 20 > 21 false, so
                // RIGHT.
                if (activeDirection == 0
                    && canStartDirection) {
                    activeDirection =
                        if (abs(dy) > abs(dx) * 0.7) {
                            if (dy > 0) SwipeDismissLayoutConstants.DIRECTION_BOTTOM else SwipeDismissLayoutConstants.DIRECTION_TOP
                        } else {
                            if (dx > 0) SwipeDismissLayoutConstants.DIRECTION_RIGHT else SwipeDismissLayoutConstants.DIRECTION_LEFT
                        }
                }

                // Positive only when the finger has moved along the chosen direction; 0 while no
                // direction is chosen.
                val draggingDistance: Float = when (activeDirection) {
                    SwipeDismissLayoutConstants.DIRECTION_RIGHT -> x - downX
                    SwipeDismissLayoutConstants.DIRECTION_LEFT -> downX - x
                    SwipeDismissLayoutConstants.DIRECTION_TOP -> downY - y
                    SwipeDismissLayoutConstants.DIRECTION_BOTTOM -> y - downY
                    else -> 0f
                }

                // An allowed direction must also have travelled at least the touch slop. Any other
                // direction passes only when it is not in the excluded set. With activeDirection
                // 0, both masks give 0, so the check passes.
                val directionAllowed =
                    if (allowedDirectionFlags and activeDirection > 0) {
                        draggingDistance >= touchSlop
                    } else {
                        (excludedDirectionFlags and activeDirection) <= 0
                    }

                // listener and drag helper are always consulted, independent of each other
                val listenerAllowed =
                    (dragListener?.shouldInterceptDragEvent(ev, activeDirection) ?: true) &&
                            (dragListener?.onInterceptDragEvent(ev, activeDirection) ?: true)
                // Fed every MOVE, whatever the other checks say, so the helper's own slop and
                // capture state stay current.
                val helperIntercepted = viewDragHelper?.shouldInterceptTouchEvent(ev) ?: false

                handled = listenerAllowed && helperIntercepted && directionAllowed

                // When not intercepting, abort any drag the helper began and let the parent
                // intercept again, so an enclosing view can take the gesture.
                if (!handled) {
                    viewDragHelper?.takeIf { it.viewDragState == ViewDragHelper.STATE_DRAGGING }?.apply {
                        this.abort()
                    }
                    parent.requestDisallowInterceptTouchEvent(false)
                }

                handled

            }

            MotionEvent.ACTION_CANCEL
                ,MotionEvent.ACTION_UP -> {
                // Ending the gesture hands interception back to the parent and clears the down
                // point.
                interceptCallback?.onInterceptEndEvent(ev)
                resetTouchState()
                false
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // 重置 不完整的 滑动GESTURE
                resetDirection()
                // The helper is told about the extra pointer so its pointer tracking stays
                // consistent.
                viewDragHelper?.shouldInterceptTouchEvent(ev)
                false
            }
            else -> false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout may throw a NullPointerException; log it instead of crashing
        try {
            // Layout of children runs normally first; the drag offset is applied afterwards.
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: NullPointerException) {
            AppHolder.instance.safeGetCore().safeLogException(e)
        }

        if (isInEditMode) {
            return
        }

        // A child that has moved along the active direction is laid out again at the drag offset,
        // so a relayout during a drag does not snap it back. Example: BOTTOM, capturedTop 0 and
        // offsetY 300 put the child's top at 300.
        for (child in this.children) {
            val targetLayout:SwipeDismissLayout? =
                if (offsetY > capturedTop && activeDirection == SwipeDismissLayoutConstants.DIRECTION_BOTTOM
                    || offsetY < capturedTop && activeDirection == SwipeDismissLayoutConstants.DIRECTION_TOP
                    || offsetX > capturedLeft && activeDirection == SwipeDismissLayoutConstants.DIRECTION_RIGHT
                    || offsetX < capturedLeft && activeDirection == SwipeDismissLayoutConstants.DIRECTION_LEFT) {
                    this
                } else {
                    null
                }

            targetLayout?.apply {
                val actualLeft = offsetX
                val actualTop = offsetY
                child.layout(actualLeft, actualTop, actualLeft + child.width, actualTop + child.height)
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Same rule as in interception: during a settle, every event is consumed.
        if (settling) return true
        var handled = false
        val y = event.y
        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Claiming the DOWN makes the rest of the gesture come here when no child consumed
                // it.
                handled = true
                downY = y
                downX = x
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = y - downY
                val dx = x - downX
                val canStartDirection = abs(dx) > touchSlop || abs(dy) > touchSlop

                // Repeats the direction choice for gestures that reach this layout without passing
                // through the interception branch that sets it.
                if (activeDirection == 0
                    && canStartDirection) {
                    activeDirection =
                        if (abs(dy) > abs(dx) * 0.7) {
                            if (dy > 0) SwipeDismissLayoutConstants.DIRECTION_BOTTOM else SwipeDismissLayoutConstants.DIRECTION_TOP
                        } else {
                            if (dx > 0) SwipeDismissLayoutConstants.DIRECTION_RIGHT else SwipeDismissLayoutConstants.DIRECTION_LEFT
                        }
                }
            }
        }
        // The helper gets the event only for a DOWN or when the active direction is allowed;
        // otherwise the event gets FrameLayout's default handling.
        if (handled || activeDirection and allowedDirectionFlags > 0) {
            viewDragHelper?.apply {
                // the active pointer may already be gone while dragging
                if(event.actionMasked == MotionEvent.ACTION_MOVE &&
                        viewDragState == ViewDragHelper.STATE_DRAGGING &&
                        event.findPointerIndex(activePointerId) == MotionEvent.INVALID_POINTER_ID) {
                    // Skips processTouchEvent when the dragging pointer no longer appears in this
                    // event.
                    return false
                }

                // Any exception from the helper is logged, and the event is reported as unhandled.
                try {
                    processTouchEvent(event)
                } catch (e: Exception) {
                    AppHolder.instance.safeGetCore().safeLogException(e)
                    return false
                }
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Read in tryCaptureView; setting it to false stops new captures but leaves a drag already in
     * progress alone.
     */
    fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
    }

    fun setOnDragLayoutListener(onDragListener: OnDragListener?) {
        dragListener = onDragListener
    }

    fun setOnInterceptCallback(onInterceptCallback: OnInterceptCallback) {
        interceptCallback = onInterceptCallback
    }

    /**
     * Called on UP and CANCEL during interception; it gives the parent back the right to
     * intercept.
     */
    fun resetTouchState() {
        // 滑动结束，放开请求不拦截事件
        parent.requestDisallowInterceptTouchEvent(false)
        downY = 0f
        downX = 0f
    }

    // Finishes the page directly, or slides it out first when the slide-dismiss animation is enabled
    fun dismiss() {
        // Ignored while the helper is dragging or settling.
        if (isDragging) return

        // Finishes at once when an animation is running, the child is displaced, or slide-dismiss
        // is off. A SwipeDismissActivity is finished through finishImmediately, any other activity
        // through finish.
        if (dragAnimator?.let { it.isRunning } == true
            || offsetX != 0
            || offsetY != 0
            || !enableSlideDismissAnimation) {
            (findAppCompatActivity() as? SwipeDismissActivity<*>)?.apply {
                finishImmediately()
            } ?: let {
                findAppCompatActivity()?.finish()
            }
        } else {
            // Otherwise slides the content out, then lets onDragDismiss clear the scrim and
            // finish.
            animateVisibility(false,null) {
                dragListener?.onDragDismiss(this, activeDirection)
            }
        }
    }


    /**
     * Children get this layout's own LayoutParams type, which tryCaptureView requires before it
     * lets a child be dragged.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Params passed in from elsewhere are wrapped in this type so the child remains draggable.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    /**
     * ViewDragCallback
     * see [ViewDragHelper.Callback]
     */
    private inner class DragCallback(private val layout: SwipeDismissLayout) : ViewDragHelper.Callback() {

        /**
         * Refuses capture while a settle is running, so a new touch cannot grab the child during
         * its slide.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // If we are settling, we are not interrupted
            if (settling) {
                return false
            }

            // Only children carrying this layout's LayoutParams can be captured, and only while
            // draggable is true.
            val tryCapture = child.layoutParams is LayoutParams && draggable
            // Only the first successful capture records the origin, and the offsets start from
            // that origin.
            if (!capturing && tryCapture) {
                capturedTop = child.top
                capturedLeft = child.left
                offsetY = capturedTop
                offsetX = capturedLeft
                capturing = true
            }
            return tryCapture
        }

        /**
         * ViewDragHelper treats a zero range as "cannot move on this axis", so a horizontal drag
         * starts only when the active direction is allowed and horizontal.
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            return if (activeDirection and dragDirectionFlag == 0) {
                0
            } else if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_BOTTOM
                || activeDirection == SwipeDismissLayoutConstants.DIRECTION_TOP) {
                0
            } else {
                child.width
            }
        }

        /**
         * Counterpart for the vertical axis: nonzero only for an allowed TOP or BOTTOM direction.
         */
        override fun getViewVerticalDragRange(child: View): Int {
            return if (activeDirection and dragDirectionFlag == 0) {
                0
            } else if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_LEFT
                || activeDirection == SwipeDismissLayoutConstants.DIRECTION_RIGHT) {
                0
            } else {
                child.height
            }
        }

        /**
         * Keeps the child on its own side of 0: LEFT cannot go above 0, RIGHT cannot go below 0,
         * and vertical directions pin left at 0. Example: RIGHT with left = -10 returns 0.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_LEFT && left > 0 ||
                activeDirection == SwipeDismissLayoutConstants.DIRECTION_RIGHT && left < 0 ||
                activeDirection != SwipeDismissLayoutConstants.DIRECTION_LEFT &&
                activeDirection != SwipeDismissLayoutConstants.DIRECTION_RIGHT) {
                0
            } else {
                left
            }
        }

        /**
         * BOTTOM cannot rise above the captured top and TOP cannot drop below 0; horizontal
         * directions keep the captured top.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return when (activeDirection) {
                SwipeDismissLayoutConstants.DIRECTION_BOTTOM ->
                    if (top < capturedTop) {
                        capturedTop
                    } else {
                        top
                    }
                SwipeDismissLayoutConstants.DIRECTION_TOP -> if (top > 0) 0 else top
                else -> capturedTop
            }
        }

        /**
         * Does nothing without a listener. DRAGGING reports the start. IDLE at the origin reports
         * a reset; anywhere else it dismisses once the child is at least half its size away, or
         * when the direction's immediate-dismiss flag is set.
         */
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            if (dragListener == null) {
                return
            }
            if (state == ViewDragHelper.STATE_DRAGGING) {
                dragListener?.onDragStart(activeDirection)
            } else if (state == ViewDragHelper.STATE_IDLE) {
                if (capturedLeft == offsetX && capturedTop == offsetY) {
                    dragListener?.onDragReset(layout)
                } else {
                    // width / 2 is integer division; e.g. width 1000 and offsetX 600 pass the half
                    // check, so the flag checks are skipped and the view is dismissed.
                    if (abs(offsetX) < width / 2 &&
                        !(offsetY >= height * 0.5f)) {
                        if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_BOTTOM
                            && directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_BOTTOM]!!) {
                            // immediate dismiss enabled for this direction
                        } else if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_TOP
                            && directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_TOP]!!) {
                            // immediate dismiss enabled for this direction
                        } else if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_LEFT
                            && directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_LEFT]!!) {
                            // immediate dismiss enabled for this direction
                        } else if (activeDirection == SwipeDismissLayoutConstants.DIRECTION_RIGHT
                            && directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_RIGHT]!!) {
                            // immediate dismiss enabled for this direction
                        } else {
                            return
                        }
                    }
                    dragListener?.onDragDismiss(layout, activeDirection)
                }
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // Recorded before the early return, so onLayout and dismiss see every position,
            // including the origin.
            offsetX = left
            offsetY = top
            if (left == 0 && top == 0) {
                return
            }
            var showFraction = 0f
            when (activeDirection) {
                // The fraction falls from 1 toward 0 as the child leaves. Example: BOTTOM with
                // capturedTop 0, height 2000 and top 500 gives 0.75.
                SwipeDismissLayoutConstants.DIRECTION_BOTTOM -> showFraction = 1 - (top - capturedTop).toFloat() / changedView.height
                SwipeDismissLayoutConstants.DIRECTION_TOP -> showFraction = 1 - (-(top - capturedTop)).toFloat() / changedView.height
                // Horizontal fractions divide by the width minus the captured left; with
                // capturedLeft 0, width 1000 and left 250, the result is 0.75.
                SwipeDismissLayoutConstants.DIRECTION_RIGHT -> showFraction = 1 - left.toFloat() / (changedView.width - capturedLeft)
                SwipeDismissLayoutConstants.DIRECTION_LEFT -> showFraction = 1 - (-left).toFloat() / (changedView.width - capturedLeft)
            }
            dragListener?.onDragging(layout, showFraction)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            val helper = viewDragHelper
            if (helper != null) {
                // Set for every release, so touches stay blocked until computeScroll sees the
                // helper stop.
                settling = true
                when (activeDirection) {
                    // Slides out on a fling faster than the threshold or past a third of the
                    // width; otherwise slides back to the origin.
                    SwipeDismissLayoutConstants.DIRECTION_RIGHT -> if (xvel > flingVelocityThreshold ||
                        releasedChild.left >= releasedChild.width * dismissThreshold) {
                        // With immediate dismiss on, no slide starts. The helper then goes idle,
                        // and onViewDragStateChanged dismisses from the current position.
                        if (!directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_RIGHT]!!) {
                            helper.smoothSlideViewTo(releasedChild, releasedChild.width, capturedTop)
                        }
                    } else {
                        helper.smoothSlideViewTo(releasedChild, capturedLeft, capturedTop)
                    }
                    SwipeDismissLayoutConstants.DIRECTION_LEFT -> if (-xvel > flingVelocityThreshold ||
                        -releasedChild.left >= releasedChild.width * dismissThreshold) {
                        if (!directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_LEFT]!!) {
                            helper.smoothSlideViewTo(releasedChild, -releasedChild.width, capturedTop)
                        }
                    } else {
                        helper.smoothSlideViewTo(releasedChild, capturedLeft, capturedTop)
                    }
                    SwipeDismissLayoutConstants.DIRECTION_TOP -> if (-yvel > flingVelocityThreshold ||
                        -releasedChild.top >= releasedChild.height * dismissThreshold) {
                        if (!directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_TOP]!!) {
                            helper.smoothSlideViewTo(releasedChild, 0, -releasedChild.height)
                        }
                    } else {
                        helper.smoothSlideViewTo(releasedChild, capturedLeft, capturedTop)
                    }
                    SwipeDismissLayoutConstants.DIRECTION_BOTTOM -> if (yvel > flingVelocityThreshold ||
                        releasedChild.top >= releasedChild.height * dismissThreshold) {
                        if (!directionEnabledMap[SwipeDismissLayoutConstants.DIRECTION_BOTTOM]!!) {
                            helper.smoothSlideViewTo(releasedChild, 0, releasedChild.height)
                        }
                    } else {
                        helper.smoothSlideViewTo(releasedChild, capturedLeft, capturedTop)
                    }
                    else -> {
                    }
                }
            }
            // Triggers computeScroll, which advances any settle started above frame by frame.
            invalidate()
        }
    }

    /**
     * Marker type: tryCaptureView drags only children whose params are instances of it.
     */
    class LayoutParams : FrameLayout.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    /**
     * Listener for the drag events of [SwipeDismissLayout].
     */
    @Keep
    interface OnDragListener {

        /**
         * Return whether this drag event is intercepted (default true).
         * You can use this method to temporarily disable dragging.
         */
        fun shouldInterceptDragEvent(ev: MotionEvent, direction: Int): Boolean {
            // Returning false blocks interception for this event, which temporarily disables
            // dragging.
            return true
        }

        /**
         * Process this drag event and return whether this drag event is intercepted
         * (default true)
         * @param direction Current direction of this view,
         *      the value any of [SwipeDismissLayoutConstants.DIRECTION_*]
         */
        fun onInterceptDragEvent(ev: MotionEvent, direction: Int): Boolean {
            return true
        }

        /**
         * Called when dragging starts
         * @param direction Current direction of this view,
         *  the direction is any of [SwipeDismissLayoutConstants.DIRECTION_*]
         */
        fun onDragStart(direction: Int) {
        }

        /**
         * Called while this view is dragged or animated
         * @param showFraction The fraction showing of this view. The bigger the fraction is,
         *  the more of this view is shown.
         */
        fun onDragging(layout: SwipeDismissLayout, showFraction: Float) {
            // Blends from transparent to the scrim color by showFraction, and shrinks the previous
            // page's view to 0.98 at fraction 1; e.g. fraction 0.5 gives scale 0.99.
            val backgroundColor: Int = argbEvaluatorCompat.evaluate(showFraction, Color.TRANSPARENT, layout.scrimColor)
            layout.setBackgroundColor(backgroundColor)
            layout.previousActivityView?.apply {
                val scale = (1.0 + (showFraction) * (-0.02)).toFloat()
                scaleX = scale
                scaleY = scale
            }
        }

        /**
         * Called when this view is dismissed by drag
         * @param direction Current direction of this view,
         *  the direction is any of [SwipeDismissLayoutConstants.DIRECTION_*]
         */
        fun onDragDismiss(layout: SwipeDismissLayout, direction: Int) {
            // 移除background， 避免出现其他activity的shadow
            onDragging(layout, 0f)
            // Does nothing when no activity is found; otherwise a SwipeDismissActivity is finished
            // immediately and any other activity is finished normally.
            layout.findAppCompatActivity()
                ?.let {
                    if (it is SwipeDismissActivity<*>) {
                        it.finishImmediately()
                    } else {
                        it.finish()
                    }
                }
        }

        /**
         * Called when dragging is cancelled.
         */
        fun onDragReset(layout: SwipeDismissLayout) {
            // Only the scale is restored; the background keeps whatever color the last onDragging
            // set.
            layout.previousActivityView?.apply {
                scaleX = 1f
                scaleY = 1f
            }
        }

        companion object {
            /**
             * One evaluator in the companion object, shared by every listener implementation.
             */
            private val argbEvaluatorCompat = ArgbEvaluatorCompat()
        }
    }

    /**
     * onInterceptStartEvent is called on DOWN and onInterceptEndEvent on UP or CANCEL, both from
     * onInterceptTouchEvent.
     */
    interface OnInterceptCallback {
        fun onInterceptStartEvent(ev: MotionEvent)

        fun onInterceptEndEvent(ev: MotionEvent)
    }

    /**
     * Implemented by a host activity; this layout reads only the two animation flags, and only
     * when forceSlideAnimation is false.
     */
    interface SwipeDismissPage {

        val enableSlideDismissAnimation: Boolean

        val enableSlideShowAnimation: Boolean

        /** Whether the page can be swiped away at all. */
        val swipeDismissEnabled: Boolean get() = true
    }
}
