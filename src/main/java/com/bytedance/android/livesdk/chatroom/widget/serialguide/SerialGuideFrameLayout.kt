/*
 * Shows a queue of guide steps one at a time over a dimmed backdrop, with an optional cutout and
 * stroke around each step's target view. Control flows from init to advance and showNextStep,
 * which polls config.queue, attaches the step's view and runs fadeIn. When fade-in ends,
 * startTimers arms a tap gate and a timer, and either the timer or a tap calls advance again. That
 * runs fadeOut, whose end calls showNextStep. All methods share currentStep, the paints,
 * canDismiss and timer, and onDismiss runs once the queue is empty.
 */
package com.bytedance.android.livesdk.chatroom.widget.serialguide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.bytedance.common.utility.UIUtils
import java.util.Timer
import java.util.TimerTask
import unnamed.GuideDrawer
import unnamed.GuideItem
import unnamed.SerialGuideConfig
import unnamed.globalVisibleRect

/**
 * A series of guide hints, shown one after another.
 */
@SuppressLint("ViewConstructor")
class SerialGuideFrameLayout constructor(
    private val config: SerialGuideConfig,
    private val onDismiss: (() -> Unit)? = null,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The backdrop starts invisible and the intro raises its alpha to 255 * config.alpha. For
     * example, an alpha of 0.6 gives 153.
     */
    private val backgroundPaint = Paint().apply {
        color = Color.BLACK
        alpha = 0
    }
    /**
     * Created fresh for each step that has a target. It uses SRC mode, so its alpha replaces the
     * backdrop's pixels inside the cutout: at the backdrop's alpha the hole is hidden, and at 0 it
     * is fully clear.
     */
    private var cutoutPaint: Paint? = null
    private var strokePaint: Paint? = null

    private var cutoutPath: Path? = null
    /**
     * Lets the first advance show a step directly instead of fading out a step that does not exist
     * yet.
     */
    private var isFirstStep = true
    /**
     * Taps are ignored until config.startDelay after a fade-in ends. The flag is cleared again
     * when a tap is accepted and when fadeOut starts.
     */
    private var canDismiss = false
    /**
     * Ensures the backdrop intro plays only before the first step.
     */
    private var introPlayed = false
    private var currentStep: GuideItem? = null
    /**
     * Replaced with a newly scheduled Timer on each startTimers. The initial instance is never
     * scheduled.
     */
    private var timer = Timer()

    init {
        // A view group skips onDraw by default; the backdrop, cutout and stroke are drawn there.
        setWillNotDraw(false)
        // Because isFirstStep is true, this goes straight to showNextStep. If the queue is empty,
        // onDismiss therefore runs during construction.
        advance()
    }

    private fun attachCurrentView() {
        currentStep?.view?.let { view ->
            view.alpha = 0f
            // A step with a target is sized to its content and placed next to the target; a step
            // without one fills the whole overlay.
            addView(view, if (currentStep?.step != null)
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            else
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
        }
    }

    private fun drawBackground(canvas: Canvas?) {
        canvas?.drawRect(Rect(0, 0, canvas.width, canvas.height), backgroundPaint)
    }

    private fun layoutChildren() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childW = child.measuredWidth
            val childH = child.measuredHeight
            // The status bar height is subtracted from the target's top unless the overlay is full
            // screen.
            val notch = if (config.isFullScreen) 0 else UIUtils.statusBarHeight(context)

            var l = 0
            var t = 0

            val step = currentStep?.step
            val targetRect = step?.targetView?.globalVisibleRect()
            // Children of a step without a target stay at 0,0 with their measured size.
            if (step != null && targetRect != null) {
                // Example: a target centred at x 200, a child 100 wide and offsetX 10 give l = 200
                // - 50 + 10 = 160. Below a target whose bottom is 480, with a 60 px notch, t =
                // 420.
                l = targetRect.centerX() - childW / 2 + step.offset.offsetX
                t = (if (step.offset.above) {
                    targetRect.top - childH
                } else {
                    targetRect.bottom
                }) - notch
            }

            child.layout(l, t, l + childW, t + childH)
        }
    }

    private fun startTimers() {
        currentStep?.onStart?.invoke()
        // Posted on this view, so the gate opens on the main thread after the delay.
        postDelayed({ canDismiss = true }, config.startDelay)
        try {
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so advance is posted back to
                        // the view's thread before touching views or animators.
                        post(this@SerialGuideFrameLayout::advance)
                    }
                }, config.timerDelay)
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Runs in sequence: the cutout opens, then the stroke appears after its own delay, then the
     * step view fades in. The first time, the backdrop intro plays before all of these. The timers
     * only start when the whole set ends.
     */
    private fun fadeIn() {
        val fadeInDuration = currentStep?.step?.fadeInDuration
        val fadeInAnimator = if (fadeInDuration != null) {
            // Goes from the backdrop's alpha down to 0, which turns the cutout from
            // indistinguishable to clear.
            ValueAnimator.ofInt((255 * config.alpha).toInt(), 0).apply {
                duration = fadeInDuration
                interpolator = LinearInterpolator()
                addUpdateListener {
                    cutoutPaint?.alpha = it.animatedValue as Int
                    invalidate()
                }
            }
        } else null

        val stroke = currentStep?.step?.stroke
        val strokeAnimator =
            if (stroke != null) {
                val duration = stroke.duration
                val delay = stroke.delay
                ValueAnimator.ofInt(0, 255)
                    .apply {
                        startDelay = delay
                        this.duration = duration
                        interpolator = LinearInterpolator()
                        addUpdateListener {
                            strokePaint?.alpha = it.animatedValue as Int
                            invalidate()
                        }
                    }
            } else null

        val itemAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Safe to unwrap here because showNextStep returns before fadeIn when the poll yields
            // null.
            duration = currentStep?.duration!!
            interpolator = LinearInterpolator()
            addUpdateListener {
                currentStep?.view?.alpha = it.animatedValue as Float
            }
        }

        val itemAnimatorSet = AnimatorSet().apply {
            playSequentially(ArrayList<Animator>().also {
                fadeInAnimator?.let(it::add)
                strokeAnimator?.let(it::add)
                it.add(itemAnimator)
            })
        }

        AnimatorSet().apply {
            if (!introPlayed) {
                // Example: config.alpha 0.5 fades the backdrop from 0 up to 127.
                play(ValueAnimator.ofInt(0, (255 * config.alpha).toInt()).apply {
                    duration = config.introDuration
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        backgroundPaint.alpha = it.animatedValue as Int
                        invalidate()
                    }
                }).before(itemAnimatorSet)
                introPlayed = true
            } else {
                play(itemAnimatorSet)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    startTimers()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Reverses fadeIn, but all parts run together rather than one after another, each over
     * fadeOutDuration. The cutout closes back to the backdrop's alpha while the stroke and the
     * view fade out. When the animation ends, showNextStep replaces the step.
     */
    private fun fadeOut() {
        canDismiss = false
        val fadeOutDuration = currentStep?.fadeOutDuration ?: return
        val fadeOutAnimator =
            if (currentStep?.step != null) {
                ValueAnimator.ofInt(0, (255 * config.alpha).toInt()).apply {
                    duration = fadeOutDuration
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        cutoutPaint?.alpha = it.animatedValue as Int
                        invalidate()
                    }
                }
            } else null
        val stroke = currentStep?.step
        val strokeAnimator =
            if (stroke != null && stroke.stroke != null) {
                ValueAnimator.ofInt(255, 0).apply {
                    duration = fadeOutDuration
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        strokePaint?.alpha = it.animatedValue as Int
                        invalidate()
                    }
                }
            } else null
        val itemAnimator = ValueAnimator.ofFloat(1f, 0f)
            .apply {
                duration = fadeOutDuration
                interpolator = LinearInterpolator()
                addUpdateListener {
                    currentStep?.view?.alpha = it.animatedValue as Float
                }
            }

        val itemAnimatorSet = AnimatorSet().apply {
            playTogether(ArrayList<Animator>().also {
                fadeOutAnimator?.let(it::add)
                strokeAnimator?.let(it::add)
                it.add(itemAnimator)
            })
        }

        val outroAnimatorSet = AnimatorSet()
        // The step being removed is the last one, so the backdrop also fades out alongside it over
        // config.outroDuration.
        if (config.queue.size == 0) {
            outroAnimatorSet.play(ValueAnimator.ofInt((255 * config.alpha).toInt(), 0).apply {
                duration = config.outroDuration
                interpolator = LinearInterpolator()
                addUpdateListener {
                    backgroundPaint.alpha = it.animatedValue as Int
                    invalidate()
                }
            }).with(itemAnimatorSet)
        } else {
            outroAnimatorSet.play(itemAnimatorSet)
        }
        outroAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                showNextStep()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        outroAnimatorSet.start()
    }

    /**
     * Every step except the first leaves through the fade-out animation, whose end then shows the
     * next step.
     */
    private fun advance() {
        if (isFirstStep) {
            isFirstStep = false
            showNextStep()
        } else {
            fadeOut()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Drawing order matters: the backdrop is drawn first, then the cutout overwrites part of
        // it, then the stroke is drawn on top.
        drawBackground(canvas)
        // cutoutPaint is always set by showNextStep whenever the current step has a target.
        currentStep?.step?.let { step ->
            GuideDrawer.drawCutout(
                step,
                canvas,
                cutoutPaint!!,
                step.cutoutRadius,
                if (config.isFullScreen) 0 else UIUtils.statusBarHeight(context)
            )
            // strokePaint is non-null only when the step has a stroke, and in that case cutoutPath
            // was also created.
            strokePaint?.let {
                GuideDrawer.drawStroke(
                    step, canvas, it, cutoutPath!!, step.stroke!!.cornerRadius,
                    if (config.isFullScreen) 0 else UIUtils.statusBarHeight(context)
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The frame bounds are ignored; each child is positioned from the current target's
        // rectangle instead.
        layoutChildren()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch stops at this overlay, so attached step views never receive touches.
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Any press counts as a tap, which dismisses the step if the gate is open.
            performClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun showNextStep() {
        // Removes the view of the step that just faded out. On the first call there is none.
        removeView(currentStep?.view)
        // Each queue item is consumed once. A null poll means the queue is empty, so the overlay
        // reports dismissal.
        currentStep = config.queue.poll()
        val currentItem = currentStep
        if (currentStep == null) {
            onDismiss?.invoke()
            return
        }

        // A step without a stroke must not reuse the previous step's stroke paint
        strokePaint = null
        currentItem?.step?.apply {
            cutoutPaint = Paint().apply {
                isAntiAlias = true
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                alpha = 255
            }

            stroke?.let {
                strokePaint = Paint().apply {
                    isAntiAlias = true
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    color = it.color
                    strokeWidth = it.strokeWidth
                    alpha = 0
                }
                cutoutPath = Path()
            }
        }

        attachCurrentView()
        fadeIn()
    }

    /**
     * Cancels the pending timer so it cannot trigger a second advance for this step. onEnd still
     * refers to the step being dismissed, because currentStep only changes when the fade-out
     * animation ends.
     */
    override fun performClick(): Boolean {
        if (canDismiss) {
            canDismiss = false
            try {
                timer.cancel()
            } catch (e: IllegalStateException) {
            }
            advance()
            currentStep?.onEnd?.invoke()
        }
        return super.performClick()
    }
}
