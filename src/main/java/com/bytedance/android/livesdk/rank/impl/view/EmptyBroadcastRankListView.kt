/*
 * A frame layout that inflates the no-broadcast rank placeholder into itself during construction,
 * whichever of its two constructors runs.
 */
package com.bytedance.android.livesdk.rank.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bytedance.android.livesdk.rank.impl.R

class EmptyBroadcastRankListView: FrameLayout {
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  init {
    inflateLayout()
  }

  fun inflateLayout() {
    // Attaching to this adds the content as a child, so each extra call appends another copy.
    LayoutInflater.from(context).inflate(R.layout.ttlive_rank_no_broadcast, this, true)
  }
}
