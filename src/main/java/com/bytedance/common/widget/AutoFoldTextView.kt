package com.bytedance.common.widget

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that shows at most autoFoldMaxLines lines of its text. Longer text is cut at the end
 * of the last line and followed by "... more"; while moreClickable is set, a tap on "more" goes
 * to the more listener, or unfolds the text when there is none.
 */
class AutoFoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var autoFoldMaxLines: Int = DEFAULT_MAX_LINES
    var moreClickable: Boolean = true
    private var onClickMore: View.OnClickListener? = null

    fun setOnClickMore(listener: View.OnClickListener?) {
        onClickMore = listener
    }

    /**
     * Shows [text], folded to autoFoldMaxLines lines measured at [maxWidth] (the view's own width
     * when 0). [expanded] shows the whole text; [keepLines] leaves the line count to the view.
     */
    fun setFoldText(text: CharSequence?, expanded: Boolean = false, keepLines: Boolean = false, maxWidth: Int = 0) {
        val width = if (maxWidth > 0) maxWidth else width - paddingLeft - paddingRight
        if (text.isNullOrEmpty() || expanded || keepLines || autoFoldMaxLines <= 0 || width <= 0) {
            setText(text)
            return
        }
        val layout = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        if (layout.lineCount <= autoFoldMaxLines) {
            setText(text)
            return
        }
        val more = "$ELLIPSIS$MORE"
        val lastLine = autoFoldMaxLines - 1
        val moreWidth = TextPaint(paint).measureText(more)
        // The last shown line is shortened until "... more" fits after it.
        var end = layout.getLineEnd(lastLine)
        val lineStart = layout.getLineStart(lastLine)
        while (end > lineStart && (text[end - 1] == '\n' ||
                paint.measureText(text, lineStart, end) + moreWidth > width)) {
            end--
        }
        val folded = SpannableStringBuilder(text.subSequence(0, end)).append(more)
        folded.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!moreClickable) return
                onClickMore?.onClick(widget) ?: setText(text)
            }
        }, folded.length - MORE.length, folded.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(folded)
        // Without a movement method the "more" span would not hear taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 5
        private const val ELLIPSIS = "... "
        private const val MORE = "more"

        @JvmStatic
        fun setFoldText(view: AutoFoldTextView, text: CharSequence?, expanded: Boolean, keepLines: Boolean) {
            view.setFoldText(text, expanded, keepLines)
        }
    }
}
