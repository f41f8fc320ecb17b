package com.bytedance.android.livesdk.chatroom.bl

/**
 * Platform messages (guides and the like) that the room has shown to their end; whoever shows one
 * calls onMessageFinish when done.
 */
object PlatformMessageHelper {
    var finishedCount = 0
        private set

    fun onMessageFinish() {
        finishedCount++
    }
}
