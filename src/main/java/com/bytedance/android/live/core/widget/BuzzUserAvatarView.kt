/*
 * Shows a user avatar inside a live-status ring, with an optional live label and a looping
 * "breathing" animation. The constructor inflates the layout, reads the styled attributes and sets
 * the ring drawables from the chosen size. setIsLiving switches the ring, label and avatar inset
 * on or off. setEnableBreath builds the animation only after the view has a measured size; until
 * then it sets breathPending, and onMeasure calls it again. Attaching to a window restarts the
 * stored animation if breathing is enabled, and detaching cancels it. Every child lookup goes
 * through findCachedView.
 */
package com.bytedance.android.live.core.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.bytedance.android.live.ui.R
import com.bytedance.common.utility.UIUtils
import java.util.HashMap

class BuzzUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var showLiveIcon = false
    private var breathAnimatorSet: AnimatorSet? = null
    private var breathEnabled = false
    private var breathPending = false
    /**
     * Default inset is 4dp; the avatarMargin1 attribute may replace it, and a value of -1 means
     * the layout's own margins are kept.
     */
    private var avatarMargin = UIUtils.dip2Px(context, 4f)
    private var viewCache: HashMap<Int, View?>? = null

    init {
        inflate(context, R.layout.buzz_user_avatar, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BuzzLiveUserAvatarView)
        showLiveIcon = typedArray.getBoolean(R.styleable.BuzzLiveUserAvatarView_showLiveIcon1, false)
        avatarMargin = typedArray.getDimension(R.styleable.BuzzLiveUserAvatarView_avatarMargin1, avatarMargin)
        // The index picks an AvatarSize by position, so it must be 0 to 3 to match the order of
        // the enum constants.
        val sizeIndex = typedArray.getInt(R.styleable.BuzzLiveUserAvatarView_avatarSizeType1, 0)
        typedArray.recycle()
        val sizeType = AvatarSize.values()[sizeIndex]
        // The ring and the ripple get the same drawable, so the ripple starts out exactly covering
        // the ring before it scales.
        findCachedView(R.id.buzzAvatarLiveRingRipple).setBackgroundResource(sizeType.drawableId)
        findCachedView(R.id.buzzAvatarLiveRing).setBackgroundResource(sizeType.drawableId)
        (findCachedView(R.id.buzzAvatarLiveLyt) as LinearLayout).visibility = if (showLiveIcon) View.VISIBLE else View.GONE
        // Compared as an Int, so an attribute of -1 (which becomes -1f, then -1) skips the inset.
        if (avatarMargin.toInt() != -1) {
            ((findCachedView(R.id.buzzAvatarIv) as ImageView).layoutParams as MarginLayoutParams).apply {
                topMargin = avatarMargin.toInt()
                leftMargin = avatarMargin.toInt()
                rightMargin = avatarMargin.toInt()
                bottomMargin = avatarMargin.toInt()
            }
            requestLayout()
        }
    }

    fun getAvatarArea(): ImageView {
        return findCachedView(R.id.buzzAvatarIv) as ImageView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.clipChildren = false
        // Restarts the animator set that was cancelled on detach; nothing is rebuilt here.
        if (breathEnabled) breathAnimatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        breathAnimatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Calls setEnableBreath again with the stored flag once a measure pass has run. That call
        // posts again, and the posted check then sees a non-zero size.
        if (breathPending) {
            setEnableBreath(breathEnabled)
            breathPending = false
        }
    }

    fun setEnableBreath(b: Boolean) {
        breathEnabled = b
        post {
            // Not measured yet: retried from onMeasure.
            if (measuredWidth == 0 || width == 0) {
                breathPending = true
                return@post
            }
            if (b) {
                // Pivots are set to each child's centre, so scaling shrinks and grows it in place
                // rather than from its top-left corner.
                findCachedView(R.id.buzzAvatarLiveRing).pivotX =
                    findCachedView(R.id.buzzAvatarLiveRing).measuredWidth / 2f
                findCachedView(R.id.buzzAvatarLiveRing).pivotY =
                    findCachedView(R.id.buzzAvatarLiveRing).measuredHeight / 2f

                findCachedView(R.id.buzzAvatarLiveRingRipple).pivotX =
                    findCachedView(R.id.buzzAvatarLiveRingRipple).measuredWidth / 2f
                findCachedView(R.id.buzzAvatarLiveRingRipple).pivotY =
                    findCachedView(R.id.buzzAvatarLiveRingRipple).measuredHeight / 2f

                findCachedView(R.id.buzzAvatarIv).pivotX = findCachedView(R.id.buzzAvatarIv).measuredWidth / 2f
                findCachedView(R.id.buzzAvatarIv).pivotY = findCachedView(R.id.buzzAvatarIv).measuredHeight / 2f

                // Ring and avatar go 1 to 0.93 and back, 700ms each way, giving one 1400ms breath.
                val scaleAnimator = ObjectAnimator.ofFloat(1F, 0.93F).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    duration = 700
                    addUpdateListener {
                        findCachedView(R.id.buzzAvatarLiveRing).scaleX = it.animatedValue as Float
                        findCachedView(R.id.buzzAvatarLiveRing).scaleY = it.animatedValue as Float
                        findCachedView(R.id.buzzAvatarIv).scaleX = it.animatedValue as Float
                        findCachedView(R.id.buzzAvatarIv).scaleY = it.animatedValue as Float
                    }
                }
                // The ripple grows 1 to 1.08 and jumps back every 700ms, so it expands twice per
                // breath.
                val scaleAnimator2 = ObjectAnimator.ofFloat(1F, 1.08F).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    duration = 700
                    addUpdateListener {
                        findCachedView(R.id.buzzAvatarLiveRingRipple).scaleX = it.animatedValue as Float
                        findCachedView(R.id.buzzAvatarLiveRingRipple).scaleY = it.animatedValue as Float
                    }
                }
                // Over 1400ms the ripple fades 1 to 0 in the first half and stays hidden in the
                // second. Only every other 700ms expansion is visible, in step with the ring
                // shrinking.
                val alphaAnimator = ObjectAnimator.ofFloat(1F, 0F, 0F).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        findCachedView(R.id.buzzAvatarLiveRingRipple).alpha = it.animatedValue as Float
                    }
                    duration = 1400
                }
                // Cancels any earlier set so repeated calls don't leave two sets driving the same
                // views.
                breathAnimatorSet?.cancel()
                breathAnimatorSet = AnimatorSet().apply {
                    // The set's easing curve applies to each child animator.
                    interpolator =
                        PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
                    playTogether(scaleAnimator, scaleAnimator2, alphaAnimator)
                    start()
                }
            } else {
                breathAnimatorSet?.cancel()
            }
        }
    }

    fun setIsLiving(enable: Boolean) {
        // When not live the avatar gets no inset and fills the view where the hidden ring would
        // be.
        val margin = if (enable) avatarMargin.toInt() else 0
        ((findCachedView(R.id.buzzAvatarIv) as ImageView).layoutParams as MarginLayoutParams).apply {
            topMargin = margin
            leftMargin = margin
            rightMargin = margin
            bottomMargin = margin
        }
        requestLayout()
        findCachedView(R.id.buzzAvatarLiveRing).visibility =  if (enable) View.VISIBLE else View.GONE
        findCachedView(R.id.buzzAvatarLiveRingRipple).visibility =  if (enable) View.VISIBLE else View.GONE

        (findCachedView(R.id.buzzAvatarLiveLyt) as LinearLayout).visibility =
            if (enable && showLiveIcon) View.VISIBLE else View.GONE
    }

    fun setSrcDrawable(drawable: Drawable?) {
        // A null drawable is ignored and the current image stays.
        if (drawable == null) return
        (findCachedView(R.id.buzzAvatarIv) as ImageView).setImageDrawable(drawable)
    }


    /**
     * Lazily creates the map and caches each id's result, so the animation update listeners, which
     * run every frame, don't search the view tree each time.
     */
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        return viewCache!![id] ?: findViewById<View>(id).also {
            viewCache!![id] = it
        }
    }

    /**
     * Each size maps to the ring background drawable for that avatar size.
     */
    enum class AvatarSize(val drawableId: Int) {
        S_36(R.drawable.buzz_avatar_live_bg_36),
        S_42(R.drawable.buzz_avatar_live_bg_42),
        S_56(R.drawable.buzz_avatar_live_bg_56),
        S_80(R.drawable.buzz_avatar_live_bg_80)
    }
}
