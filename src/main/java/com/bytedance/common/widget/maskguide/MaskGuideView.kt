/*
 * Draws a full-size translucent mask and cuts a hole in it wherever the configured hit shape lies,
 * by painting that shape with a DST_OUT paint onto a reused offscreen bitmap. A caller first calls
 * scheduleShowCheck. After the show delay, the target view's size and window position are checked.
 * If they pass, the hint view is added once and its animation started. When the animation ends and
 * a non-zero finish delay is set, the finish listener fires after that delay. Touch hits are
 * delegated to the hit shape.
 */
package com.bytedance.common.widget.maskguide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bytedance.common.utility.UIUtils
import unnamed.AnimationState
import kotlinx.coroutines.delay
import unnamed.findFragmentActivity

/**
 * 遮罩引导布局
 * <p>
 * 实现原理：图层混合模式，利用Xfermode中PorterDuff.Mode.DST_OUT模式成功去除2image相交部分,保留dst,即mask
 *
 * @param context 上下文
 * @param maskGuideConfig 配置
 */
@SuppressLint("ViewConstructor")
internal class MaskGuideView(private val maskGuideConfig: AnimationState, context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private fun getTargetViewPosition(): Boolean {
        val targetView = maskGuideConfig.getTargetView() ?: return false

        // A zero or negative size means the target has not been laid out yet, so the check fails.
        if (targetView.width <= 0 || targetView.height <= 0) return false

        // 目标视图需已布局，且在窗口中的坐标有效
        targetView.getLocationInWindow(targetLocation)
        // An x of 0 is accepted, but a y of 0 or less fails the check.
        if (targetLocation[0] < 0 || targetLocation[1] <= 0) return false

        return true
    }

    /**
     * 添加提示视图，并在动画结束后按配置的延迟通知监听者
     */
    private fun addHintView() {
        // This keeps the same hint view from being added twice.
        if (hintAdded) {
            return
        }
        val hintView = maskGuideConfig.getHintView()
        if (hintView != null) {
            val layoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            val margins = maskGuideConfig.getHintMargins()
            // The margins array must hold at least four entries, in setMargins order: left, top,
            // right, bottom.
            layoutParam.setMargins(margins[0], margins[1], margins[2], margins[3])
            addView(hintView, layoutParam)
            hintAdded = true

            val hintAnimation = maskGuideConfig.getHintAnimation()
            if (hintAnimation != null) {
                hintAnimation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        // With a finish delay of 0, the finish listener is never called from here.
                        if(maskGuideConfig.getFinishDelay() != 0L) {
                            val activity = context?.findFragmentActivity()

                            // Nothing runs if the context has no FragmentActivity. Otherwise the
                            // delay only counts down while the activity is resumed.
                            activity?.lifecycleScope?.launchWhenResumed {
                                delay(maskGuideConfig.getFinishDelay())

                                animationFinishListener?.onAnimationFinish()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                })
                hintView.startAnimation(hintAnimation)
            }
        }
    }

    /**
     * 绘制mask
     *
     * @param canvas 画布
     */
    private fun drawMask(canvas: Canvas) {
        // The bitmap is reused across draws, so it is cleared first to remove the previous mask
        // and hole.
        maskBitmap?.eraseColor(Color.TRANSPARENT)
        if (maskBitmap == null) {
            // The bitmap is created once, at the canvas size. If the canvas reports a zero
            // dimension, the screen size is used instead.
            maskBitmap = if(canvas.width != 0 && canvas.height != 0) {
                Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
            }
        }
        val bitmapCanvas = Canvas(maskBitmap ?: return)
        // The whole canvas area is filled with the mask colour before the hole is cut.
        bitmapCanvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), maskPaint)
        //设置Xfermode模式为DST_OUT
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        clearPaint.xfermode = xfermode
        //开启抗锯齿
        clearPaint.isAntiAlias = true
        // With DST_OUT, the shape removes mask pixels. The offset passed is 0 in full-screen mode,
        // otherwise the status bar height.
        maskGuideConfig.getHitShape()?.draw(bitmapCanvas, clearPaint, if (maskGuideConfig.isFullScreen()) 0 else statusBarHeight)

        // 将mask位图绘制到画布
        canvas.drawBitmap(maskBitmap ?: return, 0f, 0f, null)
    }

    /**
     * 将布局移除
     */
    fun removeFromParent() {
        removeAllViews()
        if (parent != null && parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
    }

    private fun tryShowHint() {
        val isValidTargetViewPostion = getTargetViewPosition()

        // A failed position check leaves hintShown false, so a later scheduleShowCheck can try
        // again.
        if (!hintShown && isValidTargetViewPostion) {
            addHintView()
            hintShown = true
        }
    }

    fun scheduleShowCheck() {
        // Without a target view nothing is scheduled. The check runs on the target's message queue
        // after the show delay in milliseconds.
        maskGuideConfig.getTargetView()?.postDelayed({
            this.tryShowHint()
        }, maskGuideConfig.getShowDelay())
    }

    private var hintShown = false
    private var hintAdded = false
    var animationFinishListener: AnimationFinishListener? = null

    // 存储目标的视图位置
    private val targetLocation: IntArray = IntArray(2)

    //触碰focal区域的回调
    var targetViewClickListener: TargetViewClickListener? = null

    private var maskBitmap: Bitmap? = null

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    private var maskPaint: Paint = Paint()
    private var clearPaint: Paint = Paint()
    private var statusBarHeight = 0

    init {
        val displayMetrics = context?.resources?.displayMetrics
        displayMetrics?.let {
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
        }
        //设置遮罩的背景色
        maskPaint.color = maskGuideConfig.getMaskColor()
        // The status bar height is read once here and reused on every draw.
        statusBarHeight = UIUtils.statusBarHeight(context)
        // A LinearLayout skips onDraw by default, so the mask would not be drawn without this.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        drawMask(canvas)
    }

    /**
     * 判断触点是否落在目标区域内
     */
    fun handleTouchEvent(ev: MotionEvent): Boolean {
        // If the hit shape is null, the result is false.
        if ((maskGuideConfig.getTargetView() != null) && maskGuideConfig.getHitShape()?.hitTest(ev) == true) {
            return true
        }
        return false
    }

    interface TargetViewClickListener {
        fun onTargetViewClick()
    }

    interface AnimationFinishListener {
        fun onAnimationFinish()
    }
}
