package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Comment list options: the list style, whether comments can be shared out of the app, and
 * whether comment text uses the compact line spacing (non-zero), and whether comment impressions are
 * weighted (non-zero).
 */
class CommentConfig(
    @SerializedName("comment_style") val commentStyle: Int = 0,
    @SerializedName("share_outside") val shareOutside: Boolean = false,
    @SerializedName("is_compact_font_enable") val isCompactFontEnable: Int = 0,
    @SerializedName("weight_switch") val weightSwitch: Int = 0,
)
