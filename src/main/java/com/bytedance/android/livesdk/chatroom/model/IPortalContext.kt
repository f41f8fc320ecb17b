package com.bytedance.android.livesdk.chatroom.model

/**
 * Empty marker interface that declares no members for implementers to provide.
 */
interface IPortalContext
