package com.bytedance.android.livesdk.chatroom.event

/**
 * Member-less marker interface serving as the common supertype of comment events.
 */
interface ICommentEvent
