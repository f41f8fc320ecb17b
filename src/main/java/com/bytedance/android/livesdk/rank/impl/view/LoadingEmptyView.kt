/*
 * A frame layout that inflates the rank loading/empty layout on construction and lets callers set
 * its hint text.
 */
package com.bytedance.android.livesdk.rank.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.rank.impl.R

class LoadingEmptyView: FrameLayout {
  constructor(context: Context) : super(context) {
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  init {
    inflateLayout()
  }

  fun inflateLayout() {
    LayoutInflater.from(context).inflate(R.layout.ttlive_rank_loading_empty_layout, this, true)
  }

  /**
   * Returns this so calls can be chained; if the hint text view is not found, the safe call skips
   * the update, and a null hint shows empty text.
   */
  fun setHintText(textHint: String?): LoadingEmptyView {
    findViewById<LiveTextView>(R.id.loading_empty_text)?.text = textHint
    return this
  }

}
