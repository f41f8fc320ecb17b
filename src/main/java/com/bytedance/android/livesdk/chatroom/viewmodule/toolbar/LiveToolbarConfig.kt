package com.bytedance.android.livesdk.chatroom.viewmodule.toolbar

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.livesdk.TTLiveSDKContext
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.sdk.widgets.DataCenter
import unnamed.ActionType3
import unnamed.DataCenterHolder
import unnamed.GiftIconToolbarBehavior
import unnamed.ShareContent
import unnamed.ToolbarMoreDialog

/**
 * Which buttons each toolbar place shows. The obs popup holds the three buttons that its style
 * gives their own icons (task, setting, share); the video popup, which the video anchor's more
 * button opens, holds the camera buttons, which keep a popup open; the video anchor's right side
 * leads with the interact button (link-mic and PK); the video anchor's effect buttons are beauty
 * and sticker notes; in an audio room, the audience's right leads with the interact button too,
 * whose behavior the room's in-room link-mic registers. The broadcast screen registers the behaviors of the
 * interact and effect buttons.
 */
class LiveToolbarConfig : IToolbarConfig {
    override fun configObsRight(dataCenter: DataCenter, actions: MutableList<ActionType3>) {
        actions.add(ActionType3.SHARE)
    }

    override fun configVideoRight(dataCenter: DataCenter): List<ActionType3> = listOf(ActionType3.INTERACTION, ActionType3.SHARE, ActionType3.MORE)

    override fun configAudienceRight(dataCenter: DataCenter, actions: MutableList<ActionType3>) {
        val room: Room? = dataCenter.get("data_room", null)
        if (room?.isLiveTypeAudio() == true) {
            actions.add(ActionType3.INTERACTION)
        }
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
     * The gift button needs no screen of its own: it asks the room to open the gift panel. The more
     * button folds out the video popup. The share button opens the host's share panel with the room's
     * link and title.
     */
    override fun loadIndependentBehaviors(lifecycleOwner: LifecycleOwner, dataCenter: DataCenter, context: Context) {
        val room: Room? = dataCenter.get("data_room", null)
        DataCenterHolder.INSTANCE.registerBehavior(ActionType3.GIFT, GiftIconToolbarBehavior(room, dataCenter))
        DataCenterHolder.INSTANCE.registerBehavior(ActionType3.MORE, IToolbarBehavior {
            ToolbarMoreDialog(configVideoMorePopup(dataCenter), dataCenter).show((context as FragmentActivity).supportFragmentManager, "ToolbarMoreDialog")
        })
        DataCenterHolder.INSTANCE.registerBehavior(ActionType3.SHARE, IToolbarBehavior {
            val shared = room ?: return@IToolbarBehavior
            TTLiveSDKContext.getHostService()?.share()?.share(context as Activity, ShareContent.builder(shared.owner).setRoomId(shared.id)
                .setUserId(shared.ownerUserId).setShareUrl(shared.shareUrl ?: return@IToolbarBehavior)
                .setTitle(shared.title ?: shared.owner?.nickName).build())
        })
    }
}
