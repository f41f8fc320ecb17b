/*
 * Rx error handler that prints the throwable's stack trace and ignores null.
 */
package com.bytedance.android.livesdk.chatroom.widget.topicsticker

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable>{
    override fun accept(e: Throwable?) {
        e?.printStackTrace()
    }
}
