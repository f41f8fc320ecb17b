package unnamed

import android.graphics.drawable.Drawable
import com.bytedance.buzzvideo.profile.impl.R

/**
 * The small icons of a notification row: the badge of its kind on the avatar, and the badge of
 * the sender's icon type.
 */
object BadgeIcons {
    /**
     * Follows, likes and comments or replies each have their badge; other kinds have none.
     */
    fun iconFor(bean: NotificationBean): Drawable? = when (bean.type) {
        110 -> getDrawableRes(R.drawable.profile_notification_follow_ic)
        41, 120 -> getDrawableRes(R.drawable.profile_notification_digg_ic)
        20, 32, 42, 130 -> getDrawableRes(R.drawable.profile_notification_comment_ic)
        else -> null
    }

    /**
     * Icon type 1 is the gold badge, 2 the silver one; 0 and others have none.
     */
    fun iconForType(iconType: Int): Drawable? = when (iconType) {
        1 -> getDrawableRes(R.drawable.profile_follow_item_vip_gold_ic)
        2 -> getDrawableRes(R.drawable.profile_follow_item_vip_silver_ic)
        else -> null
    }
}
