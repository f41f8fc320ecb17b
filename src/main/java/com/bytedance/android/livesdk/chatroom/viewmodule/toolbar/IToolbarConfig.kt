/*
 * Declares the toolbar setup contract: each method supplies ActionType3 entries for one slot
 * (right, left, more-popup or effect popup) from DataCenter state, either by filling a caller's
 * mutable list or by returning a list.
 */
package com.bytedance.android.livesdk.chatroom.viewmodule.toolbar

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.sdk.widgets.DataCenter
import unnamed.ActionType3

interface IToolbarConfig {
    // 右侧位
    fun configObsRight(dataCenter: DataCenter, actions: MutableList<ActionType3>)
    /**
     * The video variants return their list instead of filling one that is passed in.
     */
    fun configVideoRight(dataCenter: DataCenter): List<ActionType3>
    fun configAudienceRight(dataCenter: DataCenter, actions: MutableList<ActionType3>)

    // 左侧位
    fun configVideoLeft(dataCenter: DataCenter): List<ActionType3>

    // 更多
    fun configObsMorePopup(dataCenter: DataCenter, actions: MutableList<ActionType3>)
    fun configVideoMorePopup(dataCenter: DataCenter): List<ActionType3>

    fun configEffectPopup(dataCenter: DataCenter): List<ActionType3>

    fun loadIndependentBehaviors(lifecycleOwner: LifecycleOwner, dataCenter: DataCenter, context: Context)
}
