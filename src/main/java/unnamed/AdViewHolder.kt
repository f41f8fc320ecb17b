package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of one SDK ad that AdBinder fills: the ad's root, its title, cover image and its
 * container, and the call-to-action button.
 */
class AdViewHolder(
    val adItemView: View,
    val titleView: TextView?,
    val coverView: ImageView?,
    val coverContainer: ViewGroup?,
    val ctaButton: TextView?,
)
