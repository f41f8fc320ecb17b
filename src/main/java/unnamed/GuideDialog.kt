/*
 * The dialog's whole content is one GuideLayer, and index starts at -1 so that the first next()
 * from the show listener displays item 0. Each tap runs the current item's onClick and then
 * advances, and next() dismisses once the index passes the end of the list. Two timers can close
 * the dialog: forceDismissDelay counts from showing and autoDismissDelay from reaching the last
 * item. dismiss() cancels both, so neither fires later.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

/**
 * Shows a guide's steps one after another over a dimmed screen, each beside the view it points at
 * with that view left lit; a tap goes to the next step, and after the last one closes the guide.
 */
class GuideDialog(context: Context, private val config: GuideConfig) : Dialog(context) {
    /**
     * Main-looper handler, so the delayed dismissals run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var index = -1
    private val layer = GuideLayer(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layer)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layer.setOnClickListener {
            // getOrNull keeps a tap that comes before the first step or after the last one from
            // throwing.
            config.guideItems.getOrNull(index)?.onClick?.invoke()
            next()
        }
        setOnShowListener {
            next()
            if (config.forceDismissDelay > 0) {
                // Dismisses only if the dialog is still showing when the delay ends.
                handler.postDelayed({ if (isShowing) dismiss() }, config.forceDismissDelay)
            }
        }
    }

    private fun next() {
        index++
        val item = config.guideItems.getOrNull(index)
        // An empty guideItems list closes the dialog as soon as it shows.
        if (item == null) {
            dismiss()
            return
        }
        layer.show(item)
        item.onShow?.invoke()
        // Only the last step arms this timer; with 3 items it starts when index reaches 2.
        if (index == config.guideItems.size - 1 && config.autoDismissDelay > 0) {
            handler.postDelayed({ if (isShowing) dismiss() }, config.autoDismissDelay)
        }
    }

    override fun dismiss() {
        // A null token removes every pending callback, cancelling both dismiss timers.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    private class GuideLayer(context: Context) : FrameLayout(context) {
        /**
         * Black at alpha 153 of 255, which dims the screen to about 60 %.
         */
        private val dimPaint = Paint().apply { color = Color.argb(153, 0, 0, 0) }
        private val lit = Rect()
        private var anchor: GuideAnchor? = null

        init {
            // FrameLayout skips onDraw by default, and the dim is drawn there.
            setWillNotDraw(false)
        }

        fun show(item: GuideItem) {
            // Holds one step's view at a time, so the previous step's view goes first.
            removeAllViews()
            anchor = item.anchors
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            if (anchor == null) {
                // Without an anchor, onLayout keeps FrameLayout's centred placement and onDraw
                // dims the whole layer.
                params.gravity = Gravity.CENTER
            }
            (item.view.parent as? ViewGroup)?.removeView(item.view)
            addView(item.view, params)
            requestLayout()
            invalidate()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val anchor = anchor ?: return
            val child = getChildAt(0) ?: return
            val own = IntArray(2).also { getLocationOnScreen(it) }
            val at = IntArray(2).also { anchor.anchor.getLocationOnScreen(it) }
            val pad = anchor.highlight.padding
            // Converts the anchor's bounds from screen coordinates to the layer's and widens them
            // by pad on each side; an anchor at screen (100,500) sized 80×40, with the layer at
            // (0,0) and pad 8, gives lit (92,492,188,548).
            lit.set(at[0] - own[0] - pad, at[1] - own[1] - pad,
                at[0] - own[0] + anchor.anchor.width + pad, at[1] - own[1] + anchor.anchor.height + pad)
            // The left edge follows the lit area but is clamped inside the layer's width, or to 0
            // when the view is wider than the layer.
            val x = lit.left.coerceIn(0, (width - child.measuredWidth).coerceAtLeast(0))
            // When shown above, the view's bottom meets the lit area's top; otherwise its top
            // meets the lit bottom. Either way it is shifted by yOffset and not clamped
            // vertically.
            val y = (if (anchor.position.showAbove) lit.top - child.measuredHeight else lit.bottom) + anchor.position.yOffset
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }

        override fun onDraw(canvas: Canvas) {
            if (anchor == null) {
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
                return
            }
            val w = width.toFloat()
            val h = height.toFloat()
            // Four rectangles leave the lit area undimmed: full-width bands above and below it,
            // and side pieces level with it.
            canvas.drawRect(0f, 0f, w, lit.top.toFloat(), dimPaint)
            canvas.drawRect(0f, lit.bottom.toFloat(), w, h, dimPaint)
            canvas.drawRect(0f, lit.top.toFloat(), lit.left.toFloat(), lit.bottom.toFloat(), dimPaint)
            canvas.drawRect(lit.right.toFloat(), lit.top.toFloat(), w, lit.bottom.toFloat(), dimPaint)
        }
    }
}
