/*
 * Shows one or two avatar images inside a ConstraintLayout and builds its child views lazily.
 * setAvatars is the entry point: on its first call it inflates the container layout and points
 * three ViewStubs at the same image layout, then picks single or double mode from the first two
 * URLs. Each image view is inflated from its stub only the first time its mode is used. After
 * that, later calls only show or hide it. All this state lives in the public fields, so
 * setDoubleAvatars and setSingleAvatar depend on setAvatars having looked up the stubs first.
 */
package com.bytedance.buzzvideo.profile.impl.ui.notification.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bytedance.buzzvideo.profile.impl.R
import unnamed.dpToPx
import unnamed.getDrawableRes
import unnamed.loadImage

class NotificationAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var singleAvatar: NotificationLabelImageView? = null
    @JvmField
    var firstAvatar: NotificationLabelImageView? = null
    @JvmField
    var secondAvatar: NotificationLabelImageView? = null
    @JvmField
    var aloneStub: ViewStub? = null
    @JvmField
    var firstIconStub: ViewStub? = null
    @JvmField
    var secondIconStub: ViewStub? = null
    /**
     * Guards the one-time inflate in setAvatars, so later calls reuse the same stubs and views
     * instead of adding the layout a second time.
     */
    @JvmField
    var layoutInflated = false

    private fun setSingleAvatar(url: String) {
        firstAvatar?.isVisible = false
        secondAvatar?.isVisible = false
        singleAvatar = ensureImageView(singleAvatar, aloneStub)
        loadAvatar(singleAvatar, url)
    }

    fun setDoubleAvatars(url1: String, url2: String) {
        singleAvatar?.isVisible = false
        firstAvatar = ensureImageView(firstAvatar, firstIconStub)
        secondAvatar = ensureImageView(secondAvatar, secondIconStub)
        // Only double mode calls setBorder: a 2dp border in R.color.N00, which also pads the image
        // inward. Single mode keeps the default border from the image view's init.
        firstAvatar?.setBorder(2f.dpToPx(), resources.getColor(R.color.N00))
        secondAvatar?.setBorder(2f.dpToPx(), resources.getColor(R.color.N00))
        loadAvatar(firstAvatar, url1)
        loadAvatar(secondAvatar, url2)
    }

    // Inflates the stub on first use, otherwise shows the existing view again
    fun ensureImageView(
        imageView: NotificationLabelImageView?,
        viewStub: ViewStub?
    ): NotificationLabelImageView {
        // A stub can be inflated only once, so callers must store the returned view back into its
        // field, as setSingleAvatar and setDoubleAvatars do. On later calls the stored view is
        // reused.
        val iv = if (imageView == null) {
            viewStub?.inflate() as NotificationLabelImageView
        } else {
            imageView.visibility = View.VISIBLE
            imageView
        }

        return iv
    }

    fun setAvatars(urls: List<String>?) {
        // A null list returns at once, before any inflation, and leaves the current avatars as
        // they are.
        if (urls == null) {
            return
        }
        if (!layoutInflated) {
            ViewGroup.inflate(context, R.layout.profile_notification_avatar, this)
            aloneStub = findViewById(R.id.notification_avatar_alone)
            aloneStub?.layoutResource = R.layout.profile_notification_avatar_image
            firstIconStub = findViewById(R.id.notification_icon_first)
            firstIconStub?.layoutResource = R.layout.profile_notification_avatar_image
            secondIconStub = findViewById(R.id.notification_icon_second)
            secondIconStub?.layoutResource = R.layout.profile_notification_avatar_image
            layoutInflated = true
        }
        // Only the first two URLs matter. For example, ["a","b","c"] shows a and b in double mode,
        // and ["a"] shows a alone. An empty list matches neither branch, so whatever was shown
        // before stays visible.
        val url1 = urls.getOrNull(0)
        val url2 = urls.getOrNull(1)
        if (url1 != null && url2 != null) {
            setDoubleAvatars(url1, url2)
        } else if (url1 != null) {
            setSingleAvatar(url1)
        }
    }

    fun loadAvatar(imageView: NotificationLabelImageView?, url: String) {
        // A null view loads nothing. The placeholder shows while loading, and the default avatar
        // drawable shows if loading fails.
        imageView?.run {
            loadImage(
                url,
                placeholderRes = R.drawable.buzz_avatar_placeholder_ic,
                errorDrawable = R.drawable.buzz_default_avatar_ic.getDrawableRes()
            )
        }
    }
}
