/*
 * A checked text view that picks its text colour list and background selector once, at
 * construction. It asks the service loaded through ClaymoreServiceLoader whether useNewBrandColor
 * is set and chooses one colour state list and background drawable pair accordingly.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.bytedance.buzzvideo.data.R
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

class BuzzFollowButton @Throws(Exception::class) @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    init {
        if (ClaymoreServiceLoader.loadService(IBuzzFollowButtonColor::class.java).useNewBrandColor()) {
            setTextColor(ContextCompat.getColorStateList(context, R.color.buzz_follow_button_text_ds_sel))
            setBackgroundResource(R.drawable.buzz_button_ds_bg_sel)
        } else {
            setTextColor(ContextCompat.getColorStateList(context, R.color.buzz_follow_button_text_sel))
            setBackgroundResource(R.drawable.buzz_button_bg_sel)
        }
    }
}
