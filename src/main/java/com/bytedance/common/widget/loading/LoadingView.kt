/*
 * Builds a loading indicator by choosing, once at construction, which child to add from the
 * progress style read from the context theme: the inflated progress bar layout or a
 * TwoCircleRotateLoadingView. In the layout editor it always shows the progress bar; any other
 * style leaves the frame empty.
 */
package com.bytedance.common.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bytedance.common.util.R
import unnamed.ProgressStyle
import unnamed.ThemeUtils

/**
 * Loading indicator whose look is picked from the theme's progress style.
 */
class LoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        if (isInEditMode) {
            showProgressBar(context)
        } else {
            when (ThemeUtils.getProgressStyle(context.theme)) {
                ProgressStyle.CIRCLE_PROGRESS_BAR -> {
                    showProgressBar(context)
                }
                ProgressStyle.TWO_CIRCLE_ROTATE -> {
                    addTwoCircleRotateView(context)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Inflating with attachToRoot true adds the layout's content as children of this frame.
     */
    internal fun showProgressBar(context: Context) {
        LayoutInflater.from(context).inflate(
            R.layout.common_progress_bar,
            this,
            true
        )
    }

    internal fun addTwoCircleRotateView(context: Context) {
        addView(TwoCircleRotateLoadingView(context))
    }
}
