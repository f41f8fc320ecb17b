/*
 * Declares a text view type that extends the emoji-aware AppCompat text view without adding any
 * behavior of its own.
 */
package com.bytedance.buzzvideo.data.widget

import androidx.emoji.widget.EmojiAppCompatTextView

class BuzzTextView protected constructor() : EmojiAppCompatTextView(null)
