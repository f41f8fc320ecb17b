/*
 * Drives a saved, delayed notification from screen broadcasts, using MessageDelayManager as the
 * state shared by both paths. Screen-on and user-present broadcasts go to onScreenOn, which acts
 * only when the app is in the background, nothing is showing and the delay has passed; it records
 * the current time as shown and reports the delay. Screen-off goes to onScreenOff, which acts only
 * while a saved message is showing after a recorded screen-on; it flags the message as screen-off
 * and resets the state with -1 and false.
 */
package com.bytedance.buzzvideo.push.impl.notify.strategy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bytedance.common.util.AppFrontBackHelper
import unnamed.AppHolder
import unnamed.DelayShowStats
import unnamed.GestureUtils
import unnamed.MessageDelayManager
import unnamed.MessageExtras
import unnamed.isWithinShowWindow

class ScreenStateReceiver(): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        try {
            when (action) {
                // USER_PRESENT shares the screen-on path, so waking and then unlocking can run
                // onScreenOn twice; both runs test isNotifyShowing before acting.
                Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> onScreenOn(context, intent)
                Intent.ACTION_SCREEN_OFF -> onScreenOff(context, intent)
            }
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
    }

    fun onScreenOff(context: Context?, intent: Intent?) {
        if (intent == null || context == null){
            return
        }
        if (MessageDelayManager.INSTANCE.getScreenOnTime() > 0
            && MessageDelayManager.INSTANCE.isMessageSaved()
            && MessageDelayManager.INSTANCE.isNotifyShowing()) {
            GestureUtils.runTask {
                try {
                    val delayModel = MessageDelayManager.INSTANCE.getDelayModel()
                    DelayShowStats.instance.reportScreenOff()
                    delayModel?.messageModel?.let {
                        (it.messageExtras ?: MessageExtras().also { extras -> it.messageExtras = extras }).isScreenOff = true
                    }
                    MessageDelayManager.INSTANCE.updateScreenState(-1L, false)
                } catch (e: Exception) {
                    AppHolder.getInstance().safeLogException(e)
                }
            }
        }
    }

    fun onScreenOn(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            return
        }
        if (!MessageDelayManager.INSTANCE.isNotifyShowing() && MessageDelayManager.INSTANCE.isMessageSaved()
            && !AppFrontBackHelper.isInForeground()
            && System.currentTimeMillis() - MessageDelayManager.INSTANCE.getDelayedMsgTime() >= MessageDelayManager.DELAY_MILLIS) {
            GestureUtils.runTask {
                val delayModel = MessageDelayManager.INSTANCE.getDelayModel()
                // isNotifyShowing is checked again inside the task, because another broadcast may
                // have shown the message after the outer check.
                if (isWithinShowWindow(delayModel) && !MessageDelayManager.INSTANCE.isNotifyShowing()) {
                    try {
                        val currentTime = System.currentTimeMillis()
                        MessageDelayManager.INSTANCE.updateScreenState(currentTime, true)
                        DelayShowStats.instance.reportDelayShow(delayModel!!.messageModel.delayShowInterval)
                    } catch (e: Exception) {
                        AppHolder.getInstance().safeLogException(e)
                    }
                }
            }
        }
    }
}
