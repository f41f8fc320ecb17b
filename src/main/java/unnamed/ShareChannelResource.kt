package unnamed

import android.graphics.drawable.Drawable

/**
 * One share channel as a video's share row shows it: its icon, its name, and the channel that a tap
 * shares to.
 */
class ShareChannelResource(val icon: Drawable, val name: String, val shareChannel: Any?)
