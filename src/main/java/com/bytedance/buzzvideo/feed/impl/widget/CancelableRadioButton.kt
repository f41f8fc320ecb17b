/*
 * A radio button that a tap unchecks when it is already checked, after which it clears its parent
 * group's selection.
 */
package com.bytedance.buzzvideo.feed.impl.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class CancelableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    override fun toggle() {
        isChecked = !isChecked
        if (!isChecked){
            (parent as RadioGroup).apply {
                clearCheck()
            }
        }
    }
}
