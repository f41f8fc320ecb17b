/*
 * Links each toolbar icon style to the layout resource it inflates.
 */
package unnamed

import androidx.annotation.LayoutRes

import com.bytedance.android.live.room.R

enum class ToolbarIconStyle(@LayoutRes val layoutId: Int) {
    ICON(R.layout.ttlive_layout_toolbar_icon),
    ICON_TITLE_HORIZONTAL(R.layout.ttlive_layout_toolbar_video_popup),
    ICON_TITLE_HORIZONTAL_OBS(R.layout.ttlive_layout_toolbar_obs_popup);

    /**
     * Both horizontal styles have titles and are popups while ICON has neither, so hasTitle and
     * isPopup agree for every constant.
     */
    val hasTitle: Boolean
        get() = when (this) {
            ICON_TITLE_HORIZONTAL, ICON_TITLE_HORIZONTAL_OBS -> true
            else -> false
        }

    fun isPopup() = when (this) {
        ICON_TITLE_HORIZONTAL, ICON_TITLE_HORIZONTAL_OBS -> true
        else -> false
    }
}
