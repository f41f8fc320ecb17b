/*
 * Draws floating like icons that travel along an animated path from a start point to an end point,
 * each driven by its own AnimatorSet. Callers add a like through addSelfLike or addOtherLike, and
 * the LikeItem constructor starts its animators at once. The item stays in items until its path
 * animator ends, about TOTAL_ANIMATION_TIME later. The other animators only write scale and alpha
 * fields on the item; the path listener turns the current point and scales into selfRect and
 * iconRect and invalidates. onDraw then paints every item from those fields with one shared Paint.
 */
package com.bytedance.android.livesdk.like.widget.digg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import unnamed.PointFEvaluator
import kotlin.random.Random
import unnamed.ScreenUtils

class BottomLikeView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val paint = Paint()
    /**
     * Live likes in insertion order; entries leave when their path animator ends or through
     * clearAll, and onDraw walks the list on each frame.
     */
    private val items = ArrayList<LikeItem>()

    init {
        paint.isAntiAlias = true
    }

    /**
     * Starts the self-like animation at once: a pop-up scale, then a swap from selfBitmap to
     * iconBitmap, then a fade; drawing begins with the first path update, which calls invalidate.
     */
    fun addSelfLike(selfBitmap: Bitmap, iconBitmap: Bitmap, startPointOnScreen: PointF, controlPointOnScreen: PointF,
            endPointOnScreen: PointF) {
        items.add(LikeItem(true, selfBitmap, iconBitmap, startPointOnScreen,
                controlPointOnScreen, endPointOnScreen))
    }

    /**
     * Other users' likes show only iconBitmap: selfScale is set to 0 and nothing in that branch
     * raises it, so selfRect keeps zero width and onDraw skips selfBitmap.
     */
    fun addOtherLike(selfBitmap: Bitmap, iconBitmap: Bitmap, startPointOnScreen: PointF, controlPointOnScreen: PointF,
            endPointOnScreen: PointF) {
        items.add(LikeItem(false, selfBitmap, iconBitmap, startPointOnScreen,
                controlPointOnScreen, endPointOnScreen))
    }

    fun clearAll() {
        // 取消动画会触发结束回调并从 items 中移除,所以遍历副本
        val it = ArrayList(items).iterator()
        while (it.hasNext()) {
            val item = it.next()
            item.cancel()
            // If the end callback already removed the item, this remove finds nothing and returns
            // false.
            items.remove(item)
        }
        invalidate()
    }

    /**
     * The paint is shared across items, so alpha is set right before each bitmap; a zero-width
     * rect, from a scale of 0 or from an item the path listener has not updated yet, skips that
     * bitmap.
     */
    override fun onDraw(canvas: Canvas) {
        for (item in items) {
            val selfWidth = item.selfRect.width()
            if (selfWidth > 0) {
                paint.alpha = item.selfAlpha // 单独设置alpha
                // Drawing a recycled bitmap throws, so such a bitmap is skipped while its item
                // keeps animating.
                if (item.selfBitmap.isRecycled.not()) {
                    canvas.drawBitmap(item.selfBitmap, null, item.selfRect, paint)
                }
            }

            if (item.iconRect.width() > 0) {
                // 图标要单独设置透明度
                paint.alpha = item.iconAlpha // 单独设置alpha
                if (item.iconBitmap.isRecycled.not()) {
                    canvas.drawBitmap(item.iconBitmap, null, item.iconRect, paint)
                }
            }
        }
    }

    /**
     * Per-like state: the bitmaps, their current rects, scales and alphas, and the AnimatorSet
     * that writes them; being inner, it reaches items and invalidate on the view.
     */
    private inner class LikeItem(isSelf: Boolean, val selfBitmap: Bitmap, val iconBitmap: Bitmap,
            startPoint: PointF, controlPoint: PointF, endPoint: PointF) {
        val selfRect = RectF() //点赞飘出来时显示的icon 区域
        val iconRect = RectF() //图标显示的区域
        val animatorSet: AnimatorSet
        var selfScale = 1f
        var iconScale = 0f
        var selfAlpha = 255
        var iconAlpha = 0

        fun cancel() {
            animatorSet.cancel()
        }

        /**
         * Must stay below the scale and alpha initializers, because Kotlin runs them in textual
         * order and playAnimation overwrites them for other users' likes; an initializer running
         * later would reset those values.
         */
        init {
            animatorSet = playAnimation(isSelf, controlPoint, startPoint, endPoint)
        }

        private fun playAnimation(isSelf: Boolean, controlPoint: PointF, startPoint: PointF,
                endPoint: PointF): AnimatorSet {
            val random = Random
            // Picks when the self bitmap gives way to the icon, from 500 up to 1199 ms.
            val iconFadeOutDelay = random.nextLong(500, 1200) //拖尾icon消失前的延迟

            val animatorSet = AnimatorSet()
            val animatorList = mutableListOf<Animator>()

            //基本动画
            val pathAnimator = ValueAnimator.ofObject(PointFEvaluator(controlPoint), startPoint, endPoint)
            // Only this animator moves the rects and invalidates, so scale and alpha changes from
            // the other animators show on its next frame; it also runs the longest,
            // TOTAL_ANIMATION_TIME, so its end is where the item leaves items.
            pathAnimator.setDuration(TOTAL_ANIMATION_TIME)
            pathAnimator.addUpdateListener(PathUpdateListener())
            pathAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    items.remove(this@LikeItem)
                }
            })
            animatorList.add(pathAnimator)

            if (isSelf) {
                //自己的点赞,放大到1.15,又缩小到1
                val selfScaleUpAnimator = ValueAnimator.ofFloat(0f, 1.15f)
                // Scale goes from 0 to 1.15 over the first 200 ms; the next animator, delayed by
                // 200 ms, brings it back to 1 by 300 ms.
                selfScaleUpAnimator.setDuration(ANIMATION_TIME)
                selfScaleUpAnimator.interpolator = AccelerateDecelerateInterpolator()
                selfScaleUpAnimator.addUpdateListener(SelfScaleUpdateListener())
                animatorList.add(selfScaleUpAnimator)

                val selfScaleNormalAnimator = ValueAnimator.ofFloat(1.15f, 1f)
                selfScaleNormalAnimator.setDuration(ANIMATION_TIME / 2)
                selfScaleNormalAnimator.interpolator = AccelerateDecelerateInterpolator()
                selfScaleNormalAnimator.addUpdateListener {
                    selfScale = it.animatedValue as Float
                }
                selfScaleNormalAnimator.startDelay = ANIMATION_TIME
                animatorList.add(selfScaleNormalAnimator)

                // Example with iconFadeOutDelay 800: selfBitmap shrinks and fades from 800 to 950
                // ms while the icon grows and fades in from 900 to 1050 ms, so the two overlap for
                // 50 ms.
                val fadeOutAnimatorSet = createFadeOutAnimator()
                fadeOutAnimatorSet.startDelay = iconFadeOutDelay
                animatorList.add(fadeOutAnimatorSet)

                //拖尾结束
                val iconEndTime = iconFadeOutDelay + FADE_OUT_DELAY + ANIMATION_FADE_OUT_TIME + random.nextInt(100, 200)
                val iconAlphaOutAnimator = ValueAnimator.ofInt(255, 0)
                // Always ends at TOTAL_ANIMATION_TIME. With a delay of 800 and an extra 150,
                // iconEndTime is 1200 and the fade-out runs for 800 ms. The largest iconEndTime
                // stays under 2000, so the duration stays positive.
                iconAlphaOutAnimator.duration = TOTAL_ANIMATION_TIME - iconEndTime

                iconAlphaOutAnimator.interpolator = DecelerateInterpolator()
                iconAlphaOutAnimator.addUpdateListener(IconAlphaUpdateListener())
                iconAlphaOutAnimator.startDelay = iconEndTime
                animatorList.add(iconAlphaOutAnimator)
            } else {
                // Other users' likes start with the icon at full size but invisible; only its
                // alpha animates.
                selfScale = 0f
                selfAlpha = 0

                iconScale = 1f
                iconAlpha = 0
                // The icon fades in over the first 300 ms, holds at 255, and then the out animator
                // fades it from iconEndTime to 2000 ms.
                val iconAlphaInAnimator = ValueAnimator.ofInt(0, 255)
                iconAlphaInAnimator.duration = 300L
                iconAlphaInAnimator.addUpdateListener { iconAlpha = it.animatedValue as Int }
                animatorList.add(iconAlphaInAnimator)

                //拖尾结束
                val iconEndTime = random.nextInt(666, 1100).toLong()
                // With iconEndTime 800 the fade-out lasts 1200 ms; since the delay is at most
                // 1099, the duration stays at least 901 ms.
                val iconAlphaOutAnimator = ValueAnimator.ofInt(255, 0)
                iconAlphaOutAnimator.duration = TOTAL_ANIMATION_TIME - iconEndTime
                iconAlphaOutAnimator.startDelay = iconEndTime
                iconAlphaOutAnimator.addUpdateListener(IconAlphaDelayedListener())
                animatorList.add(iconAlphaOutAnimator)
            }

            // All animators start together, and their start delays set the timeline; start runs
            // inside the constructor, so the animation begins as soon as addSelfLike or
            // addOtherLike runs.
            animatorSet.playTogether(animatorList)
            animatorSet.start()

            return animatorSet
        }

        private inner class SelfScaleUpdateListener : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                selfScale = animation.animatedValue as Float
            }
        }

        /**
         * Builds the handover from selfBitmap to iconBitmap; the delays inside it count from the
         * set's own start delay.
         */
        private fun createFadeOutAnimator(): AnimatorSet {
            val animatorSet = AnimatorSet()
            val selfScaleOutAnimator = ValueAnimator.ofFloat(1f, 0f)
            selfScaleOutAnimator.duration = ANIMATION_FADE_OUT_TIME
            selfScaleOutAnimator.addUpdateListener {
                selfScale = it.animatedValue as Float
            }

            val selfAlphaOutAnimator = ValueAnimator.ofInt(255, 0)
            selfAlphaOutAnimator.duration = ANIMATION_FADE_OUT_TIME
            selfAlphaOutAnimator.addUpdateListener {
                selfAlpha = it.animatedValue as Int
            }

            val iconScaleInAnimator = ValueAnimator.ofFloat(0f, 1f)
            iconScaleInAnimator.duration = ANIMATION_FADE_OUT_TIME
            iconScaleInAnimator.startDelay = FADE_OUT_DELAY
            iconScaleInAnimator.addUpdateListener {
                iconScale = it.animatedValue as Float
            }

            val iconAlphaInAnimator = ValueAnimator.ofInt(0, 255)
            iconAlphaInAnimator.duration = ANIMATION_FADE_OUT_TIME
            iconAlphaInAnimator.startDelay = FADE_OUT_DELAY
            iconAlphaInAnimator.addUpdateListener {
                iconAlpha = it.animatedValue as Int
            }

            animatorSet.playTogether(selfScaleOutAnimator, selfAlphaOutAnimator,
                    iconScaleInAnimator, iconAlphaInAnimator)
            return animatorSet
        }

        private inner class IconAlphaUpdateListener : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                iconAlpha = animation.animatedValue as Int
            }
        }

        /**
         * Makes the same write as IconAlphaUpdateListener; the other-user fade-out uses this one.
         */
        private inner class IconAlphaDelayedListener : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                iconAlpha = animation.animatedValue as Int
            }
        }

        /**
         * Centers both rects on the current point, each sized by its base size times its scale.
         * Example: point (100, 200), smallIconSize 84 px and selfScale 1 give selfRect 58,158 to
         * 142,242; at selfScale 1.15 the side is about 96.6 px.
         */
        private inner class PathUpdateListener : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val pointF = animation.animatedValue as PointF
                selfRect.left = pointF.x - smallIconSize * selfScale / 2
                selfRect.top = pointF.y - smallIconSize * selfScale / 2
                selfRect.right = selfRect.left + smallIconSize * selfScale
                selfRect.bottom = selfRect.top + smallIconSize * selfScale

                iconRect.left = pointF.x - iconSize * iconScale / 2
                iconRect.top = pointF.y - iconSize * iconScale / 2
                iconRect.right = iconRect.left + iconSize * iconScale
                iconRect.bottom = iconRect.top + iconSize * iconScale

                // Each path frame requests a redraw, so the view redraws once per frame while any
                // item moves.
                invalidate()
            }
        }

    }

    companion object {
        /**
         * Timings in milliseconds; the self-like handover in createFadeOutAnimator uses both the
         * 150 and the 100.
         */
        val ANIMATION_FADE_OUT_TIME: Long = 150
        val FADE_OUT_DELAY: Long = 100
        val ANIMATION_TIME: Long = 200
        val TOTAL_ANIMATION_TIME: Long = 2000

        private val largeIconSize: Int = ScreenUtils.dpToPx(42f)
        private val largeSmallIconSize: Int = ScreenUtils.dpToPx(32f)
        /**
         * Pixel sizes computed once from dp through ScreenUtils when the companion loads; iconSize
         * sizes iconRect and smallIconSize sizes selfRect.
         */
        val iconSize: Int = ScreenUtils.dpToPx(36f)
        val smallIconSize: Int = ScreenUtils.dpToPx(28f)
    }
}
