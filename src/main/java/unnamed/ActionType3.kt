package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.bytedance.android.live.room.R

/**
 * A room toolbar button: the id its view gets, its icon and title, and its own layout where it has
 * one (null: the toolbar style's layout).
 */
enum class ActionType3(@IdRes val viewID: Int, @DrawableRes val drawable: Int, @StringRes val titleId: Int,
                       @LayoutRes val layoutId: Int? = null) {
    GIFT(R.id.ttlive_toolbar_gift, R.drawable.ttlive_ic_gift, R.string.ttlive_toolbar_gift),
    SHARE(R.id.ttlive_toolbar_share, R.drawable.ttlive_ic_share_bottom_new_style, R.string.share),
    BEAUTY(R.id.ttlive_toolbar_beauty, R.drawable.ttlive_ic_tool_beauty, R.string.ttlive_toolbar_beauty),
    NOTE(R.id.ttlive_toolbar_note, R.drawable.ttlive_ic_live_sticker, R.string.ttlive_toolbar_note),
    REVERSE_CAMERA(R.id.ttlive_toolbar_reverse_camera, R.drawable.ttlive_ic_reverse, R.string.ttlive_toolbar_reverse_camera),
    REVERSE_MIRROR(R.id.ttlive_toolbar_reverse_mirror, R.drawable.ttlive_ic_reverse_mirror_enabled, R.string.ttlive_toolbar_reverse_mirror),
    TASK(R.id.ttlive_toolbar_task, R.drawable.ttlive_anchor_task_entry, R.string.ttlive_toolbar_task),
    SETTING(R.id.ttlive_toolbar_setting, R.drawable.ttlive_ic_live_room_manage_icon, R.string.ttlive_toolbar_setting),
    INTERACTION(R.id.ttlive_toolbar_interaction, R.drawable.ttlive_ic_live_interaction_new, R.string.ttlive_toolbar_interaction,
        R.layout.ttlive_view_toolbar_interaction),
    MORE(R.id.ttlive_toolbar_more, R.drawable.ttlive_ic_more, R.string.ttlive_toolbar_more)
}
