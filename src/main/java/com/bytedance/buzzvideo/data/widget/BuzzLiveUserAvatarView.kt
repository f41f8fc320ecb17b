/*
 * Shows a user avatar image that can be framed by a "live" ring, a ripple ring and a live icon,
 * and can "breathe" by scaling these parts in a loop. The constructor reads the attributes, sets
 * the ring backgrounds for the chosen size and sets the icon's visibility. setIsLiving shows or
 * hides the live parts and insets the image. setEnableBreath builds the animators in a posted task
 * once the view has been measured. If the view is not measured yet, onMeasure runs the request
 * again. The window attach and detach callbacks cancel the animation on detach and restart the
 * same AnimatorSet on reattach.
 */
package com.bytedance.buzzvideo.data.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.bytedance.buzzvideo.data.R
import unnamed.BuzzUserAvatarBinding
import unnamed.DensityUtils
import unnamed.getDrawableRes
import unnamed.loadImage
import unnamed.setMarginRect
import unnamed.setRadius

class BuzzLiveUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Each size maps to the background drawable used for both the ring and the ripple. The
     * avatarSizeType attribute is used as an ordinal here, so it must be 0 to 3.
     */
    enum class AvatarSize(val drawableId: Int) {
        S_36(R.drawable.buzz_avatar_live_bg_36),

        S_42(R.drawable.buzz_avatar_live_bg_42),

        S_56(R.drawable.buzz_avatar_live_bg_56),

        S_80(R.drawable.buzz_avatar_live_bg_80),
    }

    /**
     * Last value passed to setEnableBreath. onMeasure and onAttachedToWindow read it to replay or
     * resume the animation.
     */
    private var breathEnabled: Boolean = false
    /**
     * Set when a breath request ran before the view had a size, so onMeasure can run it again.
     */
    private var pendingBreath: Boolean = false
    /**
     * Inset of the image while live, defaulting to 4dp. The constructor also uses it as the
     * image's corner radius.
     */
    private var avatarMargin: Int  = DensityUtils.dpToPx(4f)
    /**
     * Null until breathing is first enabled. It is kept after cancel so that reattaching can start
     * it again.
     */
    private var liveAnimatorSet: AnimatorSet? = null
    private var showLiveIcon: Boolean = false

    private val binding: BuzzUserAvatarBinding = BuzzUserAvatarBinding.inflate(LayoutInflater.from(context),this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BuzzUserAvatarView, 0,0)
        showLiveIcon = typedArray.getBoolean(R.styleable.BuzzUserAvatarView_showLiveIcon, false)
        // getDimension returns pixels as a float. The value is truncated to whole pixels.
        avatarMargin = typedArray.getDimension(R.styleable.BuzzUserAvatarView_avatarMargin, avatarMargin.toFloat()).toInt()
        // default enum S_36
        val avatarSize = AvatarSize.values()[typedArray.getInt(R.styleable.BuzzUserAvatarView_avatarSizeType, 0)]

        // The ring and the ripple share one background, so they start at the same size and only
        // their animations tell them apart.
        binding.buzzAvatarLiveRingRipple.setBackgroundResource(avatarSize.drawableId)
        binding.buzzAvatarLiveRing.setBackgroundResource(avatarSize.drawableId)

        binding.buzzAvatarLiveLyt.visibility = if (showLiveIcon) View.VISIBLE else View.GONE

        // 如果传递了尺寸,就按照传递的尺寸设置圆角
        if(avatarMargin != -1) {
            binding.buzzAvatarIv.setRadius(avatarMargin)
        }
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 父布局不裁剪子view
        (parent as? ViewGroup)?.clipChildren=false
        // Resumes the breath animation cancelled on detach.
        if (breathEnabled && liveAnimatorSet?.isStarted == false) {
            liveAnimatorSet?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so the animators stop updating child views that are leaving the
        // window.
        liveAnimatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(pendingBreath) {
            // Replays the stored request now that a measure pass has run. The posted task still
            // checks that width is non-zero.
            setEnableBreath(breathEnabled)
            pendingBreath = false
        }
    }

    /**
     * @param url 传递的需要下载显示的头像
     */
    fun setAvatarUrl(url: String?){
        // The default avatar drawable and the placeholder resource are passed alongside the URL. A
        // null URL is passed through unchanged.
        binding.buzzAvatarIv.loadImage(url, getDrawableRes(R.drawable.buzz_default_avatar_ic), null, true, false, true, null, R.drawable.buzz_avatar_placeholder_ic)
    }

    /**
     * 增加呼吸灯❤光圈的动画
     */
    fun setEnableBreath(enableBreath: Boolean) {
        breathEnabled = enableBreath
        // Posting lets any layout that is already queued finish before pivots are read from the
        // measured sizes.
        post {
            // 保证设置pivot时已经完成measure, 否则等到onMeasure之后再执行
            if (measuredWidth == 0 || width == 0) {
                pendingBreath = true
                return@post
            }
          // The captured parameter is used here rather than breathEnabled. They are equal unless
          // another call is made before this task runs.
          if (enableBreath) {
              binding.run {
                  // Pivots at the centre make each scale grow or shrink about the middle of its
                  // view instead of the top-left corner.
                  buzzAvatarLiveRing.pivotX = buzzAvatarLiveRing.measuredWidth / 2F
                  buzzAvatarLiveRing.pivotY = buzzAvatarLiveRing.measuredHeight / 2F
                  buzzAvatarLiveRingRipple.pivotX = buzzAvatarLiveRingRipple.measuredWidth / 2F
                  buzzAvatarLiveRingRipple.pivotY = buzzAvatarLiveRingRipple.measuredHeight / 2F
                  buzzAvatarIv.pivotX = buzzAvatarIv.measuredWidth / 2F
                  buzzAvatarIv.pivotY = buzzAvatarIv.measuredHeight / 2F
                  // 外框和头像的缩放
                  val scaleAnimA = ValueAnimator.ofFloat(1F, 0.93F).apply {
                      repeatCount = ValueAnimator.INFINITE
                      repeatMode = ValueAnimator.REVERSE
                      duration = 700L // 700ms
                      addUpdateListener(AvatarRingScaleListener(this@run))
                  }
                  // b: 水波纹动画
                  val scaleAnimB = ValueAnimator.ofFloat(1F, 1.08F).apply {
                      repeatCount = ValueAnimator.INFINITE
                      repeatMode = ValueAnimator.RESTART
                      duration = 700L // 700ms
                      addUpdateListener(AvatarRippleScaleListener(this@run))
                  }
                  // 水波纹的初始和结束的透明度
                  val alphaAnimatorB = ValueAnimator.ofFloat(1F, 0F, 0F).apply {
                      repeatCount = ValueAnimator.INFINITE
                      repeatMode = ValueAnimator.RESTART
                      addUpdateListener(AvatarRippleAlphaListener(this@run))
                      duration = 1400L // 1.4s  scaleAnimB.duration * 2
                  }
                  // Cancels any set from an earlier call so that two sets never drive the same
                  // views.
                  liveAnimatorSet?.cancel()
                  liveAnimatorSet = AnimatorSet().apply {
                      // The set's interpolator is applied to all three child animators. The set
                      // has no duration of its own, so each child keeps its own duration.
                      interpolator = PathInterpolatorCompat.create(0.48F, 0.04F, 0.52F, 0.96F)
                      playTogether(scaleAnimA, scaleAnimB, alphaAnimatorB)
                      start()
                  }
              }
          } else {
              // when disable breath, only release the animations
              liveAnimatorSet?.cancel()
          }

        }
    }

    /**
     * set living status to the module
     */
    fun setIsLiving(enable: Boolean) {
        // Live mode insets the image by avatarMargin on every side, leaving room for the ring.
        // Non-live mode removes the inset.
        val margin = if(enable) avatarMargin else 0
        binding.buzzAvatarIv.setMarginRect(margin, margin, margin, margin)
        // 是否显示正在直播外框
        binding.buzzAvatarLiveRing.visibility = if (enable) View.VISIBLE else View.GONE
        // 是否显示正在直播水波纹
        binding.buzzAvatarLiveRingRipple.visibility = if (enable) View.VISIBLE else View.GONE
        // 是否显示正在直播icon
        binding.buzzAvatarLiveLyt.visibility = if (showLiveIcon && enable) View.VISIBLE else View.GONE
    }

    /**
     * @param drawable 需要显示的图片, 为null时不做处理
     */
    fun setSrcDrawable(drawable: Drawable?) {
        // A null drawable leaves the current image unchanged.
        drawable?.let {
            binding.buzzAvatarIv.loadImage(null, it, null, true, false, true, null, R.drawable.buzz_avatar_placeholder_ic)
        }
    }

}
