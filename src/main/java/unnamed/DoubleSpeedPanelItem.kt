/*
 * Builds the playback-speed entry of the share panel. init stores the feed item and the listener,
 * and the click lambda from buildPanelItem reads both when tapped. A listener takes the click;
 * otherwise the speed stored under the item's group id in PlayerStateStore.speeds steps to the
 * next entry of SPEEDS.
 */
package unnamed

import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener
import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItemDoubleSpeed
import com.bytedance.buzzvideo.share.impl.R
import com.bytedance.common.bean.FeedBean

/**
 * Share-panel item of type DOUBLE_SPEED. Without a listener a click moves the feed item's video to
 * the next playback speed in the player's speed store, which the player applies to that video.
 */
class DoubleSpeedPanelItem : ISharePanelCustomItemDoubleSpeed {
    override val type: SharePanelItem2 = SharePanelItem2.DOUBLE_SPEED
    private var feedBean: FeedBean? = null
    private var listener: ShareOnClickCustomItemListener? = null

    override fun init(feedBean: FeedBean?, listener: ShareOnClickCustomItemListener?): ISharePanelCustomItemDoubleSpeed? {
        this.feedBean = feedBean
        this.listener = listener
        return this
    }

    override fun buildPanelItem(shareResultCallback: ShareResultCallback?): SharePanelItem {
        return SharePanelItem(type, R.drawable.share_panel_item_double_speed_ic, R.string.video_double_speed_text, { view, item ->
            val listener = listener
            if (listener != null) {
                listener.onClickCustomPanelItem(view, item)
            } else {
                feedBean?.let {
                    // With no feed item nothing happens, and no stored speed counts as 1.0. For
                    // example, 1.0 is index 2, so the next speed is 1.25. From 2.0, index 6,
                    // (6+1)%7 wraps to 0.5. A stored speed not in SPEEDS gives indexOf -1, so the
                    // step lands on 0.5.
                    val current = PlayerStateStore.speeds[it.groupId] ?: 1.0f
                    PlayerStateStore.speeds[it.groupId] = SPEEDS[(SPEEDS.indexOf(current) + 1) % SPEEDS.size]
                }
            }
        }, true, true, false, null)
    }

    companion object {
        private val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
    }
}
