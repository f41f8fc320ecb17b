/*
 * A tooltip view made of a text body and an up or down arrow; it sits next to an anchor view,
 * scales in from its arrow point and scales out when hidden. Text, type, gravity and arrow
 * direction come from the constructor arguments or the XML attributes, and refresh() pushes them
 * into the bound views. showAnchored adds the tip to the activity's content layout and computes
 * its margins and arrow offset. showAtRatio only moves the arrow inside a tip that already has a
 * parent. Both then call addArrowLayoutListener, which waits for the arrow's layout, sets the
 * scale pivot, starts the show animation, schedules hideRunnable and ties hide() to the lifecycle;
 * hide() reverses the animation and detaches the view.
 */
package com.bytedance.buzzvideo.data.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.bytedance.buzzvideo.data.R
import unnamed.ActivityContentUtils
import unnamed.BuzzTipBinding
import unnamed.DensityUtils
import unnamed.doOnDestroy
import unnamed.findActivity
import unnamed.getDimensionRes
import unnamed.globalVisibleRect
import unnamed.setMarginRect
import unnamed.setArrowOffset
import unnamed.setArrowOffsetEnd
import unnamed.setDrawableStartResource
import unnamed.toPx

/**
 * Buzz风格的tips
 */
@SuppressLint("RestrictedApi")
class BuzzTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * The binding holds the text view and the two arrow image views that every method below reads
     * or changes.
     */
    private val binding = BuzzTipBinding.inflate(LayoutInflater.from(context), this)
    private var text: CharSequence = ""
    private var textGravity = TextGravity.CENTER
    private var type = Type.BLUE
    /**
     * The default maximum text width is 288dp converted to pixels; the tipMaxWidth attribute can
     * replace it.
     */
    private var maxWidth = DensityUtils.dpToPx(context, 288f)
    /**
     * Set to true only in the show animation's start action, and back to false in hide().
     */
    private var showing = false
    /**
     * A single Runnable instance, so removeCallbacks in hide() can cancel the auto-hide that
     * addArrowLayoutListener posts.
     */
    private val hideRunnable = Runnable { hide() }
    /**
     * Arrow width in pixels; its half is used to line the arrow's center up with the anchor point.
     */
    private val arrowWidth = context.toPx(R.dimen.buzz_tip_arrow_width)
    private var arrowDirection = ArrowDirection.DOWN
    /**
     * Picks the visible arrow the first time it is read and caches it; a later change to
     * arrowDirection does not change which ImageView this returns, so the direction must be final
     * before showing.
     */
    private val arrowLazy = lazy {
        when (arrowDirection) {
            ArrowDirection.DOWN -> binding.buzzTipDownArrowIv
            ArrowDirection.UP -> binding.buzzTipUpArrowIv
        }
    }
    private val arrow: ImageView
        get() = arrowLazy.value

    /**
     * Builds a tip in code; unlike the field default and the XML default (both DOWN), the arrow
     * here defaults to UP. Delegating to this(context) runs init first, then these values
     * overwrite the defaults and refresh() applies them.
     */
    constructor(
        context: Context,
        text: CharSequence,
        type: Type = Type.BLUE,
        textGravity: TextGravity = TextGravity.CENTER,
        arrowDirection: ArrowDirection = ArrowDirection.UP
    ) : this(context) {
        this.text = text
        this.type = type
        this.textGravity = textGravity
        this.arrowDirection = arrowDirection
        refresh()
    }

    init {
        orientation = VERTICAL
        // Starting at scale 0 keeps the tip invisible until the show animation runs; edit mode
        // skips this so the layout preview still shows it.
        if (!isInEditMode) {
            scaleX = 0f
            scaleY = 0f
        }
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.BuzzTip, 0, 0)
            this.text = array.getString(R.styleable.BuzzTip_tipText) ?: ""
            // Attribute ints are read as enum ordinals (0 = BLUE, 1 = RED), so XML values must
            // stay within each enum's range or values()[…] throws.
            this.type = Type.values()[array.getInt(R.styleable.BuzzTip_tipType, 0)]
            this.arrowDirection = ArrowDirection.values()[array.getInt(
                R.styleable.BuzzTip_tipArrowDirection,
                0
            )]
            this.textGravity = TextGravity.values()[array.getInt(
                R.styleable.BuzzTip_tipTextGravity,
                0
            )]
            this.maxWidth = array.getDimensionPixelSize(
                R.styleable.BuzzTip_tipMaxWidth,
                DensityUtils.dpToPx(context, 288f)
            )
            // Applies the attribute values while the TypedArray is still open, then recycles it.
            refresh()
            array.recycle()
        }
    }

    /**
     * Can be called repeatedly: it clears the flag, cancels a pending auto-hide and animates to
     * scale 0, and the end action detaches the view only if it still has a ViewGroup parent.
     */
    fun hide() {
        showing = false
        removeCallbacks(hideRunnable)
        this.animate().scaleX(0f).scaleY(0f).setDuration(200L)
            .setInterpolator(DecelerateInterpolator(2f)).withEndAction {
                (parent as? ViewGroup)?.removeView(this)
            }.start()
    }

    fun isShowing(): Boolean = showing

    /**
     * A drawableStartResId of 0 leaves the current start drawable unchanged; the existing compound
     * padding is reused when one is set.
     */
    fun updateText(text: CharSequence, drawableStartResId: Int = 0) {
        this.text = text
        if (drawableStartResId != 0) {
            binding.buzzTipTv.setDrawableStartResource(drawableStartResId, binding.buzzTipTv.compoundDrawablePadding)
        }
        refresh()
    }

    /**
     * @param lifecycleOwner 绑定的LifecycleOwner, 用于Activity销毁后，移除View
     * @param offsetY 位置及Scale动画PivotY的Y方向偏移
     */
    fun showAnchored(
        anchorView: View,
        lifecycleOwner: LifecycleOwner,
        showDuration: Long = 3000L,
        clickToDismiss: Boolean = true,
        marginToScreen: Int = 0,
        offsetY: Int = 0,
        onShowRunnable: Runnable? = null,
    ): BuzzTip {
        // Precondition: the tip must be detached, because this method adds it to the content
        // layout itself.
        if (parent != null) {
            throw RuntimeException("showByCreate(): can not has a parent")
        }
        // If the anchor already has a valid layout it can be measured now; otherwise the else
        // branch waits for the anchor's next layout pass.
        if (ViewCompat.isLaidOut(anchorView) && !anchorView.isLayoutRequested) {
            val activity = anchorView.findActivity()
            // With no activity or content layout, the method returns without adding or showing the
            // tip.
            val contentLayout = activity?.let { ActivityContentUtils.contentLayout(it) } ?: return this
            (parent as? ViewGroup)?.removeView(this)
            contentLayout.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Placement needs the tip's own width and height, so if the tip has not been laid out
            // yet the else branch repeats this work after its first layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val anchorLocation = anchorView.globalVisibleRect()
                val layoutLocation = contentLayout.globalVisibleRect()
                val anchorCenterX = anchorLocation.centerX()
                val tipLeft = anchorCenterX - width / 2
                val targetLeftMargin: Int
                // Keeps the tip inside the content layout, marginToScreen from each edge. With
                // layout 0..1080, width 400, margin 24, arrowWidth 30: an anchor center of 100
                // gives margin 24 and offset 61 (arrow center 24+61+15=100); 1000 gives margin 656
                // and offset 329 (center 1000); 540 gives margin 340 and offset 185 (center 540).
                val arrowPivotXOffset = when {
                    tipLeft < layoutLocation.left + marginToScreen -> {
                        targetLeftMargin = marginToScreen
                        anchorCenterX - layoutLocation.left - arrowWidth / 2 - marginToScreen
                    }
                    anchorCenterX + width / 2 > layoutLocation.right - marginToScreen -> {
                        targetLeftMargin = layoutLocation.width() - width - marginToScreen
                        width - (layoutLocation.right - anchorCenterX + arrowWidth / 2) + marginToScreen
                    }
                    else -> {
                        targetLeftMargin = anchorCenterX - layoutLocation.left - width / 2
                        width / 2 - arrowWidth / 2
                    }
                }
                // A DOWN arrow puts the tip above the anchor, with its bottom at the anchor's top;
                // an UP arrow puts it just below the anchor's bottom. Subtracting
                // layoutLocation.top turns the global y into a margin inside the content layout.
                val targetTopMargin = when (arrowDirection) {
                    ArrowDirection.DOWN -> anchorLocation.top - height
                    ArrowDirection.UP -> anchorLocation.bottom
                }
                setMarginRect(targetLeftMargin, targetTopMargin - layoutLocation.top + offsetY, 0, 0)
                // Left gravity lines the children up on the tip's left edge, which is the edge the
                // computed arrow offset is measured from.
                gravity = Gravity.LEFT
                arrow.setArrowOffset(arrowPivotXOffset)
                // The show animation starts only after the arrow has been laid out at its new
                // offset.
                addArrowLayoutListener(showDuration, clickToDismiss, lifecycleOwner, offsetY, onShowRunnable)
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once so the placement runs only once, on the tip's first
                        // layout.
                        v.removeOnLayoutChangeListener(this)
                        // Same placement rules as the immediate branch above, now that width and
                        // height are known.
                        val anchorLocation = anchorView.globalVisibleRect()
                        val layoutLocation = contentLayout.globalVisibleRect()
                        val anchorCenterX = anchorLocation.centerX()
                        val tipLeft = anchorCenterX - width / 2
                        val targetLeftMargin: Int
                        val arrowPivotXOffset = when {
                            tipLeft < layoutLocation.left + marginToScreen -> {
                                targetLeftMargin = marginToScreen
                                anchorCenterX - layoutLocation.left - arrowWidth / 2 - marginToScreen
                            }
                            anchorCenterX + width / 2 > layoutLocation.right - marginToScreen -> {
                                targetLeftMargin = layoutLocation.width() - width - marginToScreen
                                width - (layoutLocation.right - anchorCenterX + arrowWidth / 2) + marginToScreen
                            }
                            else -> {
                                targetLeftMargin = anchorCenterX - layoutLocation.left - width / 2
                                width / 2 - arrowWidth / 2
                            }
                        }
                        val targetTopMargin = when (arrowDirection) {
                            ArrowDirection.DOWN -> anchorLocation.top - height
                            ArrowDirection.UP -> anchorLocation.bottom
                        }
                        setMarginRect(targetLeftMargin, targetTopMargin - layoutLocation.top + offsetY, 0, 0)
                        gravity = Gravity.LEFT
                        arrow.setArrowOffset(arrowPivotXOffset)
                        addArrowLayoutListener(showDuration, clickToDismiss, lifecycleOwner, offsetY, onShowRunnable)
                    }
                })
            }
        } else {
            // The anchor is not measured yet; attaching and placing the tip waits for the anchor's
            // next layout pass.
            anchorView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot listener on the anchor.
                    v.removeOnLayoutChangeListener(this)
                    val activity = anchorView.findActivity()
                    val contentLayout = activity?.let { ActivityContentUtils.contentLayout(it) } ?: return
                    (this@BuzzTip.parent as? ViewGroup)?.removeView(this@BuzzTip)
                    contentLayout.addView(
                        this@BuzzTip,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Same two cases as above: place the tip now if it has a valid layout,
                    // otherwise after its own first layout.
                    if (ViewCompat.isLaidOut(this@BuzzTip) && !isLayoutRequested) {
                        val anchorLocation = anchorView.globalVisibleRect()
                        val layoutLocation = contentLayout.globalVisibleRect()
                        val anchorCenterX = anchorLocation.centerX()
                        val tipLeft = anchorCenterX - width / 2
                        val targetLeftMargin: Int
                        val arrowPivotXOffset = when {
                            tipLeft < layoutLocation.left + marginToScreen -> {
                                targetLeftMargin = marginToScreen
                                anchorCenterX - layoutLocation.left - arrowWidth / 2 - marginToScreen
                            }
                            anchorCenterX + width / 2 > layoutLocation.right - marginToScreen -> {
                                targetLeftMargin = layoutLocation.width() - width - marginToScreen
                                width - (layoutLocation.right - anchorCenterX + arrowWidth / 2) + marginToScreen
                            }
                            else -> {
                                targetLeftMargin = anchorCenterX - layoutLocation.left - width / 2
                                width / 2 - arrowWidth / 2
                            }
                        }
                        val targetTopMargin = when (arrowDirection) {
                            ArrowDirection.DOWN -> anchorLocation.top - height
                            ArrowDirection.UP -> anchorLocation.bottom
                        }
                        setMarginRect(targetLeftMargin, targetTopMargin - layoutLocation.top + offsetY, 0, 0)
                        gravity = Gravity.LEFT
                        arrow.setArrowOffset(arrowPivotXOffset)
                        addArrowLayoutListener(showDuration, clickToDismiss, lifecycleOwner, offsetY, onShowRunnable)
                    } else {
                        // Waits for the tip's first layout, then runs the same placement and hands
                        // off to addArrowLayoutListener.
                        this@BuzzTip.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                // Horizontal clamping, vertical side and arrow offset follow the
                                // same formulas as the first branch.
                                val anchorLocation = anchorView.globalVisibleRect()
                                val layoutLocation = contentLayout.globalVisibleRect()
                                val anchorCenterX = anchorLocation.centerX()
                                val tipLeft = anchorCenterX - width / 2
                                val targetLeftMargin: Int
                                val arrowPivotXOffset = when {
                                    tipLeft < layoutLocation.left + marginToScreen -> {
                                        targetLeftMargin = marginToScreen
                                        anchorCenterX - layoutLocation.left - arrowWidth / 2 - marginToScreen
                                    }
                                    anchorCenterX + width / 2 > layoutLocation.right - marginToScreen -> {
                                        targetLeftMargin = layoutLocation.width() - width - marginToScreen
                                        width - (layoutLocation.right - anchorCenterX + arrowWidth / 2) + marginToScreen
                                    }
                                    else -> {
                                        targetLeftMargin = anchorCenterX - layoutLocation.left - width / 2
                                        width / 2 - arrowWidth / 2
                                    }
                                }
                                val targetTopMargin = when (arrowDirection) {
                                    ArrowDirection.DOWN -> anchorLocation.top - height
                                    ArrowDirection.UP -> anchorLocation.bottom
                                }
                                setMarginRect(targetLeftMargin, targetTopMargin - layoutLocation.top + offsetY, 0, 0)
                                gravity = Gravity.LEFT
                                arrow.setArrowOffset(arrowPivotXOffset)
                                addArrowLayoutListener(showDuration, clickToDismiss, lifecycleOwner, offsetY, onShowRunnable)
                            }
                        })
                    }
                }
            })
        }
        return this
    }

    /**
     * @param anchorView 锚点View
     * @param showDuration Tips展示时长, 默认3000
     * @param ratio Tips和Anchor View的相对位置比例，比例的取值是[0f,1f]，当ratio=0.5的时候，TIP尖和ANCHOR View水平方向正中对齐
     * @param lifecycleOwner 绑定的LifecycleOwner, 用于Activity销毁后，移除View
     */
    fun showAtRatio(
        anchorView: View,
        lifecycleOwner: LifecycleOwner,
        ratio: Float = .5f,
        showDuration: Long = 3000L,
        clickToDismiss: Boolean = true,
        onShowRunnable: Runnable? = null,
    ): BuzzTip {
        // Unlike showAnchored, this never adds the tip anywhere: it must already have a parent
        // (parent as View fails otherwise), and only the arrow position changes.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val anchorLoc = anchorView.globalVisibleRect()
            // Anchor point in global x; ratio 0 is the anchor's left edge, 1 its right edge.
            val anchorX = anchorLoc.left + (anchorLoc.width() * ratio).toInt()
            val parentView = parent as View
            val parentLoc = parentView.globalVisibleRect()
            // tipsLeftX..tipsRightX is the global x range the arrow's center can reach, which is
            // the tip's span shrunk by half an arrow on each side.
            val tipsLeftX = parentLoc.left + left + arrowWidth / 2
            val tipsRightX = parentLoc.left + right - arrowWidth / 2
            val arrowRadius = getDimensionRes(R.dimen.buzz_tip_rounded_rect_radius)
            // Example: anchor left 200, width 100, ratio 0.5 gives anchorX 250; with the tip at
            // 100..500 and arrowWidth 30 the range is 115..485, so the offset is 135 and the arrow
            // is centered at 250. An anchorX below 115 pins the arrow at the left corner radius,
            // and one above 485 switches to right gravity with an end offset of the radius.
            if (tipsLeftX <= anchorX && tipsRightX >= anchorX) {
                gravity = Gravity.LEFT
                // The minimum of arrowRadius keeps the arrow clear of the rounded corner.
                arrow.setArrowOffset((anchorX - tipsLeftX).coerceAtLeast(arrowRadius))
            } else if (anchorX < tipsLeftX) {
                gravity = Gravity.LEFT
                arrow.setArrowOffset(arrowRadius)
            } else if (anchorX > tipsRightX) {
                gravity = Gravity.RIGHT
                arrow.setArrowOffsetEnd(arrowRadius)
            }
            // No vertical offset here, so the pivot sits exactly on the arrow edge.
            addArrowLayoutListener(showDuration, clickToDismiss, lifecycleOwner, 0, onShowRunnable)
        } else {
            // Waits for the tip's next layout so that left, right and the parent's rect are valid.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val anchorLoc = anchorView.globalVisibleRect()
                    val anchorX = anchorLoc.left + (anchorLoc.width() * ratio).toInt()
                    // parent here is the tip's parent, since this is inside an anonymous listener
                    // with no parent of its own.
                    val parentView = parent as View
                    val parentLoc = parentView.globalVisibleRect()

                    val tipsLeftX = parentLoc.left + this@BuzzTip.left + arrowWidth / 2
                    val tipsRightX = parentLoc.left + this@BuzzTip.right - arrowWidth / 2
                    val arrowRadius = getDimensionRes(R.dimen.buzz_tip_rounded_rect_radius)
                    if (tipsLeftX <= anchorX && tipsRightX >= anchorX) {
                        gravity = Gravity.LEFT
                        arrow.setArrowOffset((anchorX - tipsLeftX).coerceAtLeast(arrowRadius))
                    } else if (anchorX < tipsLeftX) {
                        gravity = Gravity.LEFT
                        arrow.setArrowOffset(arrowRadius)
                    } else if (anchorX > tipsRightX) {
                        gravity = Gravity.RIGHT
                        arrow.setArrowOffsetEnd(arrowRadius)
                    }
                    addArrowLayoutListener(showDuration, clickToDismiss, lifecycleOwner, 0, onShowRunnable)
                }
            })
        }

        return this
    }

    /**
     * Registered only when clickToDismiss is true; a tap hides the tip at once.
     */
    override fun onClick(v: View) {
        hide()
    }

    /**
     * Final step of both show methods. It waits for the arrow's next layout so the pivot uses the
     * arrow's new position, then runs the scale-in and sets up dismissal.
     */
    fun addArrowLayoutListener(
        showDuration: Long,
        clickToDismiss: Boolean,
        lifecycleOwner: LifecycleOwner,
        offsetY: Int = 0,
        onShowRunnable: Runnable?,
    ) {
        arrow.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                // The pivot is the arrow's horizontal center and its outer edge (bottom for DOWN,
                // top for UP), so the tip grows from its point; offsetY is added to match the
                // vertical shift used in showAnchored.
                pivotX = (arrow.left + arrow.right) / 2f
                pivotY = (when (arrowDirection) {
                    ArrowDirection.DOWN -> arrow.bottom
                    ArrowDirection.UP -> arrow.top
                }).toFloat() + offsetY
                // Scales from 0 to 1 over 200ms with an overshoot; the start action marks the tip
                // as showing, runs the caller's callback, schedules the auto-hide after
                // showDuration and wires or clears the click listener.
                animate().scaleX(1f).scaleY(1f).setDuration(200L)
                    .setInterpolator(OvershootInterpolator()).withStartAction {
                        showing = true
                        onShowRunnable?.run()
                        postDelayed(hideRunnable, showDuration)
                        setOnClickListener(if (clickToDismiss) this@BuzzTip else null)
                    }.start()
                // Calls hide() when the owner is destroyed, so the tip is removed with the
                // activity.
                lifecycleOwner.doOnDestroy {
                    hide()
                }
            }
        })
    }

    /**
     * Copies text, maxWidth, the RED style and the text gravity into the bound views, then syncs
     * arrow visibility; called from both constructors and updateText.
     */
    private fun refresh() {
        binding.buzzTipTv.run {
            text = this@BuzzTip.text
            maxWidth = this@BuzzTip.maxWidth
            // RED is shown by setting the checked state on the text view and both arrows; nothing
            // here clears that state for BLUE.
            if (type == Type.RED) {
                binding.buzzTipUpArrowIv.isChecked = true
                isChecked = true
                binding.buzzTipDownArrowIv.isChecked = true
            }
            val textGravityInt = when (textGravity) {
                TextGravity.START -> Gravity.START
                TextGravity.END -> Gravity.END
                TextGravity.CENTER -> Gravity.CENTER_HORIZONTAL
            }
            // The horizontal gravity is combined with vertical centering, e.g. CENTER gives
            // CENTER_HORIZONTAL | CENTER_VERTICAL.
            gravity = textGravityInt or Gravity.CENTER_VERTICAL
            val textAlignmentInt = when (textGravity) {
                TextGravity.START -> View.TEXT_ALIGNMENT_VIEW_START
                TextGravity.END -> View.TEXT_ALIGNMENT_VIEW_END
                TextGravity.CENTER -> View.TEXT_ALIGNMENT_CENTER
            }
            // The alignment is set as well as the gravity, to match the chosen TextGravity.
            textAlignment = textAlignmentInt
        }
        setArrowDirection(this.arrowDirection)
    }

    /**
     * Shows exactly one of the two arrow views. It does not change the view already cached by
     * arrowLazy.
     */
    fun setArrowDirection(direction: ArrowDirection) {
        this.arrowDirection = direction
        when (direction) {
            ArrowDirection.DOWN -> {
                binding.buzzTipUpArrowIv.isVisible = false
                binding.buzzTipDownArrowIv.isVisible = true
            }
            ArrowDirection.UP -> {
                binding.buzzTipUpArrowIv.isVisible = true
                binding.buzzTipDownArrowIv.isVisible = false
            }
        }
    }

    /**
     * The order must match the integer values of the tipType XML attribute, since they are read as
     * ordinals.
     */
    enum class Type {
        BLUE,
        RED
    }

    /**
     * DOWN puts the arrow under the body, with the tip above the anchor; UP puts it on top, with
     * the tip below the anchor. The order matches the tipArrowDirection attribute.
     */
    enum class ArrowDirection {
        DOWN,
        UP
    }

    /**
     * Maps in refresh() to both a horizontal Gravity and a View text alignment; the order matches
     * the tipTextGravity attribute.
     */
    enum class TextGravity {
        START,
        END,
        CENTER
    }
}
