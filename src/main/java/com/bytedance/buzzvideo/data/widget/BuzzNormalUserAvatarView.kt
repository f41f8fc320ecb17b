/*
 * Shows a user avatar as a circle-cropped image loaded from a URL, with one drawable while the
 * load is in progress and a separate default avatar when it fails. The URL, including null, is
 * passed straight to loadImage.
 */
package com.bytedance.buzzvideo.data.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.buzzvideo.data.R
import unnamed.getDrawableRes
import unnamed.loadImage

class BuzzNormalUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setAvatarUrl(avatarUrl: String?) {
        val placeholder = getDrawableRes(R.drawable.buzz_avatar_placeholder_ic)
        loadImage(
            avatarUrl,
            errorDrawable = getDrawableRes(R.drawable.buzz_default_avatar_ic),
            circleCrop = true,
            placeholderDrawable = placeholder
        )
    }

}
