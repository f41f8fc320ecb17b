package unnamed

import android.widget.ImageView

/**
 * The avatar side of a comment row.
 */
object CommentAvatarBinder {

    /** Style 1 is the profile row: the avatar and its decoration keep their own size; darkMode dims the decoration. */
    @JvmStatic
    fun setup(avatarView: ImageView?, decorView: AvatarDecorView?, style: Int, darkMode: Boolean) {
        avatarView?.scaleType = ImageView.ScaleType.CENTER_CROP
        decorView?.alpha = if (darkMode) 0.8f else 1f
    }
}
