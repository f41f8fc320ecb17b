package com.bytedance.android.livesdk.chatroom.viewmodule.toolbar

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.sdk.widgets.DataCenter
import unnamed.ActionType3

/**
 * Which buttons each toolbar place shows. The obs popup holds the three buttons that its style
 * gives their own icons (task, setting, share); the video popup holds the camera buttons, which
 * keep a popup open; the video anchor's effect buttons are beauty and sticker notes, whose
 * behaviors the broadcast screen registers.
 */
class LiveToolbarConfig : IToolbarConfig {
    override fun configObsRight(dataCenter: DataCenter, actions: MutableList<ActionType3>) {
        actions.add(ActionType3.SHARE)
    }

    override fun configVideoRight(dataCenter: DataCenter): List<ActionType3> = listOf(ActionType3.SHARE)

    override fun configAudienceRight(dataCenter: DataCenter, actions: MutableList<ActionType3>) {
        actions.add(ActionType3.GIFT)
        actions.add(ActionType3.SHARE)
    }

    override fun configVideoLeft(dataCenter: DataCenter): List<ActionType3> = listOf(ActionType3.BEAUTY, ActionType3.NOTE)

    override fun configObsMorePopup(dataCenter: DataCenter, actions: MutableList<ActionType3>) {
        actions.add(ActionType3.TASK)
        actions.add(ActionType3.SETTING)
        actions.add(ActionType3.SHARE)
    }

    override fun configVideoMorePopup(dataCenter: DataCenter): List<ActionType3> =
        listOf(ActionType3.REVERSE_CAMERA, ActionType3.REVERSE_MIRROR, ActionType3.TASK, ActionType3.SETTING)

    override fun configEffectPopup(dataCenter: DataCenter): List<ActionType3> = listOf(ActionType3.BEAUTY, ActionType3.NOTE)

    /**
     * No behavior that needs no screen of its own is in the build yet, so none is registered here.
     */
    override fun loadIndependentBehaviors(lifecycleOwner: LifecycleOwner, dataCenter: DataCenter, context: Context) {
    }
}
