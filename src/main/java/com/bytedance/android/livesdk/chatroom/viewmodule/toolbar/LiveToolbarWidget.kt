package com.bytedance.android.livesdk.chatroom.viewmodule.toolbar

import android.widget.LinearLayout
import com.bytedance.android.livesdk.R
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import unnamed.ActionType3
import unnamed.DataCenterHolder
import unnamed.NetworkHub
import unnamed.ToolbarIconStyle
import unnamed.ToolbarSource

/**
 * The room's toolbar: on load it hands the room's data center to the toolbar registry, lets the
 * toolbar config register its behaviors, and shows the right side's buttons (the audience's, unless
 * a subclass fills others) and then the left side's.
 */
open class LiveToolbarWidget : LiveRecyclableWidget() {
    private lateinit var rightActionContainer: LinearLayout
    private val rightActions = mutableListOf<ActionType3>()

    override fun getLayoutId(): Int = R.layout.ttlive_view_live_toolbar

    override fun onInit(args: Array<Any?>?) {
        rightActionContainer = contentView.findViewById(R.id.action_container)
    }

    override fun onLoad(args: Array<Any?>?) {
        DataCenterHolder.INSTANCE.setDataCenter(dataCenter)
        NetworkHub.getInstance().toolbarConfig().loadIndependentBehaviors(this, dataCenter, context)
        fillToolbarItems(rightActions)
        DataCenterHolder.INSTANCE.bind(rightActionContainer, rightActions, ToolbarIconStyle.ICON, ToolbarSource.RIGHT)
        renderLeftActions()
    }

    open fun fillToolbarItems(actions: MutableList<ActionType3>?) {
        actions?.let { NetworkHub.getInstance().toolbarConfig().configAudienceRight(dataCenter, it) }
    }

    open fun renderLeftActions() {
    }

    override fun onUnload() {
        DataCenterHolder.INSTANCE.clear(ToolbarSource.RIGHT)
        DataCenterHolder.INSTANCE.clear(ToolbarSource.LEFT)
        rightActions.clear()
        DataCenterHolder.INSTANCE.setDataCenter(null)
    }
}
