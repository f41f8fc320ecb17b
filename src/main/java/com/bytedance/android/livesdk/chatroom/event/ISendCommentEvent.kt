/*
 * Defines a comment event that exposes its argument map and which sender kind produced it.
 */
package com.bytedance.android.livesdk.chatroom.event

interface ISendCommentEvent: ICommentEvent {
    fun getArgs(): Map<String, Any>
    fun getSender(): SenderType

    enum class SenderType {
        Unknown,
        CommentWidget,
        Lottery
    }
}
