package com.bytedance.android.live.liveinteract.helper

import com.bytedance.android.livesdk.chatroom.api.LinkApi

/**
 * our API wrapper class for [LinkApi]
 */
interface ILinkApiWrapper : LinkApi{}
