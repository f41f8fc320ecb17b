package unnamed

import android.graphics.drawable.Drawable

/**
 * A share channel as a panel or video end shows it: its icon, its name, and the channel item
 * that a tap shares to.
 */
class ShareChannelResource(val drawable: Drawable, val name: String, val shareChannel: Any?)
