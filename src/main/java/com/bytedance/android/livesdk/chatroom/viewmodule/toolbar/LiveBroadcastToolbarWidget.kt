/*
 * Adds a left-hand action slot to the base toolbar widget. For an anchor video room,
 * fillToolbarItems replaces the right-hand actions and the private left list with entries from the
 * toolbar config. renderLeftActions then binds that left list into its container after the base
 * render.
 */
package com.bytedance.android.livesdk.chatroom.viewmodule.toolbar

import android.widget.LinearLayout
import com.bytedance.android.livesdk.R
import unnamed.ActionType3
import unnamed.DataCenterHolder
import unnamed.NetworkHub
import unnamed.ToolbarIconStyle
import unnamed.ToolbarSource
import unnamed.VideoRoomChecks

// 这个类只处理视频直播间的入口。
// 其本质为`video toolbar widget`。
class LiveBroadcastToolbarWidget : LiveToolbarWidget() {
    private lateinit var leftActionContainer: LinearLayout
    private val leftActions = mutableListOf<ActionType3>()

    override fun getLayoutId(): Int = R.layout.ttlive_view_live_toolbar_broadcast

    override fun onInit(args: Array<Any?>?) {
        super.onInit(args)
        // Must be assigned here, before renderLeftActions binds to it, because reading an unset
        // lateinit field throws.
        leftActionContainer = contentView.findViewById(R.id.action_left_container)
    }

    override fun renderLeftActions() {
        super.renderLeftActions()
        val factory = DataCenterHolder.INSTANCE
        factory.bind(leftActionContainer, leftActions,
                ToolbarIconStyle.ICON, ToolbarSource.LEFT)
    }

    override fun fillToolbarItems(actions: MutableList<ActionType3>?) {
        // For any other room, both the passed list and the left list are left untouched.
        if (VideoRoomChecks.isAnchorVideo(dataCenter)) {
            actions?.clear()
            actions?.addAll(NetworkHub.getInstance().toolbarConfig().configVideoRight(dataCenter))
            leftActions.clear()
            NetworkHub.getInstance().toolbarConfig().run {
                leftActions.addAll(this.configVideoLeft(dataCenter))
            }
        }
    }

    override fun onUnload() {
        // Cleared before the base unload so stale left actions are not carried into a later fill.
        leftActions.clear()
        super.onUnload()
    }
}
