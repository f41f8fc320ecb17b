/*
 * Radio button that a second tap unchecks, also clearing the selection of its parent, which must
 * be a RadioGroup.
 */
package com.bytedance.buzzvideo.feed.impl.widget

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class CancelableRadioButton protected constructor(
) : AppCompatRadioButton(null) {

    override fun toggle() {
        isChecked = !isChecked
        if (!isChecked){
            (parent as RadioGroup).apply {
                clearCheck()
            }
        }
    }
}
