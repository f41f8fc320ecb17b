package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.buzzvideo.ad.api.pangle.IPangleAdElement

/**
 * The views of one SDK ad that AdBinder fills: the ad's root, its title, cover image and its
 * container, and the call-to-action button.
 */
class AdViewHolder(
    val adItemView: View,
    val titleView: TextView?,
    override val coverView: ImageView?,
    val coverContainer: ViewGroup?,
    val ctaButton: TextView?,
) : IPangleAdElement {
    override val itemRootView: View get() = adItemView
    override val icon: ImageView? get() = null
    override val dislike: ImageView? get() = null
    override val source: TextView? get() = null
    override val ctaBtn: TextView? get() = ctaButton
    override val title: TextView? get() = titleView
    override val description: TextView? get() = null
    override val labelTv: TextView? get() = null
    override val logoViewLyt: ViewGroup? get() = null
    override val stopBtn: Button? get() = null
    override val removeBtn: Button? get() = null
}
