package unnamed

import com.bytedance.common.bean.FeedBean

/**
 * Posted when the fullscreen player closes: the item shown last, whether it was still playing,
 * and the group id of the item that entered fullscreen (null when not known).
 */
class FullscreenExitEvent(val feedBean: FeedBean, private val playing: Boolean, val groupId: Long?) {
    fun isPlaying(): Boolean = playing
}
