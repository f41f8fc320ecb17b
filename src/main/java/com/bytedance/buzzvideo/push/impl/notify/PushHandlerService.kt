/*
 * Extends the message-show handler. After the base handling, a delete-action intent starts a delay
 * check for that message's id.
 */
package com.bytedance.buzzvideo.push.impl.notify

import android.content.Context
import android.content.Intent
import com.ss.android.newmedia.message.MessageShowHandlerService
import unnamed.AppHolder
import unnamed.MessageDelayManager

class PushHandlerService: MessageShowHandlerService() {

    override fun handleMessageIntent(context: Context, intent: Intent) {
        // The base handling runs first for every intent, including delete actions.
        super.handleMessageIntent(context, intent)
        //处理哪些事件分发到这里
        if ("com.ss.android.message.delete.action" == intent.action) {
            handleDeleteAction(context, intent)
        }
    }

    fun handleDeleteAction(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        try {
            // A missing extra gives -1, which is still widened to -1L and passed on.
            val msgId = intent.getIntExtra("message_msg_id", -1)
            MessageDelayManager.INSTANCE.dispatchDelayCheck(msgId.toLong())

        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }

    }

}
