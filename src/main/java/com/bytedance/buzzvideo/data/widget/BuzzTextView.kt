package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.util.AttributeSet
import androidx.emoji.widget.EmojiAppCompatTextView

/**
 * Emoji-capable text view, made from code or inflated from a layout.
 */
class BuzzTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EmojiAppCompatTextView(context, attrs)
