/*
 * An EditText that paints its own row of codeCount boxes and draws each typed character centred in
 * its box, in place of the usual background, text and cursor. onMeasure sets the box height, the
 * spacing and the left offset startX, and the draw helpers all depend on these values. onDraw
 * first draws every box in enabled state, then the box being typed into in focused state, then the
 * characters. onTextChanged notifies the listener on every edit and hands it the whole text once
 * the length reaches codeCount.
 */
package com.bytedance.buzzvideo.account.impl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.bytedance.buzzvideo.account.impl.R

import kotlin.math.max

import unnamed.DensityUtils.dp
import unnamed.getDrawableRes

class VerificationCodeEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var codeCount = 0
    private var boxWidth = 0
    private var boxHeight = 0
    private var textColor = 0
    private var textSize = 0
    private var spacing = 0
    /**
     * Keeps the attribute value so each measure pass starts again from it, because spacing may
     * have been shrunk on an earlier pass.
     */
    private var baseSpacing = 0
    /**
     * Left offset that centres the row of boxes, set in onMeasure and used by every draw helper.
     */
    private var startX = 0
    private var boxDrawable: Drawable? = null

    /**
     * Shared scratch rect. drawFocusedBox only sets left and right, so it relies on the top and
     * bottom that drawBoxes set earlier in the same onDraw. drawCodeText overwrites it with glyph
     * bounds.
     */
    private val boxBounds = Rect()
    private val minBoxHeight = dp(48f)

    var listener: VerificationCodeChangeListener? = null

    private var pendingFocus = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText)
        // These fallback sizes are raw pixels, not dp, because getDimensionPixelSize returns its
        // default unchanged.
        codeCount = array.getInt(R.styleable.VerificationCodeEditText_etCount, 4)
        boxWidth = array.getDimensionPixelSize(R.styleable.VerificationCodeEditText_etWidth, 48)
        textColor = array.getColor(R.styleable.VerificationCodeEditText_etTextColor, 0xFF222222.toInt())
        textSize = array.getDimensionPixelSize(R.styleable.VerificationCodeEditText_etTextSize, 25)
        spacing = array.getDimensionPixelSize(R.styleable.VerificationCodeEditText_etSpacing, 15)
        baseSpacing = spacing
        val boxBg = array.getResourceId(R.styleable.VerificationCodeEditText_etNormalBg, R.drawable.account_verification_code_default_bg)
        getDrawableRes(boxBg)
        boxDrawable = getDrawableRes(boxBg)
        // onDraw never calls super, so the base class draws no text and no cursor; only the boxes
        // and the characters drawn here appear.
        isCursorVisible = false
        background = null

        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        drawBoxes(canvas)

        if (isFocused) {
            drawFocusedBox(canvas)
        }

        drawCodeText(canvas)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val suggestWidth = measuredWidth
        var suggestHeight = measuredHeight
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var finalWidth = suggestWidth
        var finalHeight = suggestHeight

        if (suggestHeight < minBoxHeight) {
            suggestHeight = minBoxHeight
            finalHeight = suggestHeight
        }
        boxHeight = suggestHeight

        // Shrink the spacing so that all boxes fit into the measured width
        val maxSpacing = (finalWidth - boxWidth * codeCount) / (codeCount - 1)
        // With width 300, boxWidth 48 and codeCount 4, maxSpacing is (300 - 192) / 3 = 36, so a
        // base spacing of 15 stays. With width 180, maxSpacing is -4 and spacing becomes 0.
        spacing = baseSpacing
        if (spacing > maxSpacing) {
            spacing = max(maxSpacing, 0)
        }

        val totalWidth = boxWidth * codeCount + spacing * (codeCount - 1)

        // If the boxes still do not fit with zero spacing, the view is widened to 192 in that 180
        // example.
        if (finalWidth < totalWidth) {
            finalWidth = totalWidth
        }

        // With width 300 and spacing 15, the total is 237, so startX is 63 / 2 = 31 after integer
        // division.
        startX = max((finalWidth - totalWidth) / 2, 0)

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(finalWidth, widthMode),
                MeasureSpec.makeMeasureSpec(finalHeight, heightMode))
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        listener?.onCodeChanged()
        // This runs on every change while the length is at least codeCount, not only on the edit
        // that fills the last box.
        if (text != null && text.length >= codeCount) {
            showKeyboard()
            listener?.onCodeFinish("$text")
        }
    }

    private fun drawBoxes(canvas: Canvas?) {
        val bounds = boxBounds
        bounds.left = startX
        bounds.top = 0
        bounds.right = bounds.left + boxWidth
        bounds.bottom = boxHeight
        boxDrawable?.bounds = bounds
        // The enabled state here and the focused state in drawFocusedBox let one state-list
        // drawable give the two looks.
        boxDrawable?.state = intArrayOf(android.R.attr.state_enabled)

        val count = canvas?.save()
        // The same bounds are reused for each box; every pass shifts the canvas by boxWidth +
        // spacing, and restoreToCount undoes all the shifts.
        for (i in 0 until codeCount) {
            if (canvas != null) {
                boxDrawable?.draw(canvas)
            }
            canvas?.translate((boxWidth + spacing).toFloat(), 0f)
        }
        if (count != null) {
            canvas?.restoreToCount(count)
        }
    }

    private fun drawFocusedBox(canvas: Canvas?) {
        val cCount = text?.length ?: 0

        // This highlights the next empty box. With 2 characters, startX 31, boxWidth 48 and
        // spacing 15, its left edge is 31 + 2 * 63 = 157.
        if (cCount < codeCount) {
            val bounds = boxBounds
            bounds.left = startX + cCount * (boxWidth + spacing)
            bounds.right = bounds.left + boxWidth

            boxDrawable?.bounds = bounds
            boxDrawable?.state = intArrayOf(android.R.attr.state_focused)
            if (canvas != null) {
                boxDrawable?.draw(canvas)
            }
        } else if (pendingFocus && cCount == codeCount) {
            pendingFocus = false
            val bounds = boxBounds
            bounds.left = startX + (cCount - 1) * (boxWidth + spacing)
            bounds.right = bounds.left + boxWidth
            boxDrawable?.bounds = bounds
            boxDrawable?.state = intArrayOf(android.R.attr.state_focused)
            if (canvas != null) {
                boxDrawable?.draw(canvas)
            }
        }
    }

    @SuppressLint("NewApi")
    private fun drawCodeText(canvas: Canvas?) {
        val count = canvas?.save()
        canvas?.translate(startX.toFloat(), 0f)
        for (i in 0 until (text?.length ?: 0)) {
            val textPaint = TextPaint()
            textPaint.textSize = textSize.toFloat()
            textPaint.color = textColor
            textPaint.isAntiAlias = true
            textPaint.getTextBounds(text?.get(i).toString(), 0, 1, boxBounds)
            // The canvas is already shifted by startX, so x is the box centre minus the glyph's
            // horizontal centre.
            val x = boxWidth / 2 + (boxWidth + spacing) * i - boxBounds.centerX()
            // The baseline sits half the glyph height below the canvas middle, which roughly
            // centres the glyph vertically.
            val y = ((canvas?.height ?: 0) + boxBounds.height()) / 2
            canvas?.drawText("${text?.get(i)}", x.toFloat(), y.toFloat(), textPaint)
        }
        if (count != null) {
            canvas?.restoreToCount(count)
        }
    }

    private fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the soft keyboard, passing no show flags and HIDE_NOT_ALWAYS as the hide flag.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun markPendingFocus() {
        pendingFocus = true
    }

    /**
     * Empties the code so it can be typed again.
     */
    fun clearCode() {
        // Clearing the text triggers onTextChanged, so the listener receives onCodeChanged.
        text?.clear()
    }
}
