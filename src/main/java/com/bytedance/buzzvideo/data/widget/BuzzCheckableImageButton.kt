/*
 * Checkable image button that plays a scale-up bounce on every setChecked call except the first
 * one since creation or since resetState.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import com.bytedance.common.widget.CheckableImageButton

class BuzzCheckableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CheckableImageButton(context, attrs, defStyleAttr) {

    private var firstCheckDone = false

    fun resetState() {
        firstCheckDone = false
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        // There is no same-value check here, so setting an unchanged state still animates.
        if (firstCheckDone) {
            // Scales from 30% to full size around the view centre and overshoots briefly over 400
            // ms.
            ScaleAnimation(
                0.3f,
                1f,
                0.3f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 400
                interpolator = OvershootInterpolator()
            }.let {
                startAnimation(it)
            }
        } else {
            firstCheckDone = true
        }
    }
}
