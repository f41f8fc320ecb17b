package unnamed

import com.ss.android.videoshop.api.VideoStateInquirer

/**
 * Reads the player's state through the layer's host; [default] when the layer has no host yet.
 */
fun <R> BaseVideoLayer<*>.execStateInquirer(default: R, block: VideoStateInquirer.() -> R): R =
    videoStateInquirer?.block() ?: default
