/*
 * Checked text view that starts its first animatable compound drawable on each change of checked
 * state after the first one. The initial state therefore shows no animation, and resetState brings
 * that first-call behaviour back.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

class BuzzActionCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    private var checkCount = 0
    private var lastChecked: Boolean? = null

    fun resetState() {
        checkCount = 0
        lastChecked = null
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        // Repeated calls with the same value return early, so only real toggles animate.
        if (lastChecked == checked) return
        lastChecked = checked

        if (checkCount >= 1) {
            val drawable = compoundDrawables.firstOrNull { it != null }?.current
            if (drawable is Animatable) {
                drawable.start()
            }
        } else {
            checkCount++
        }
    }
}
