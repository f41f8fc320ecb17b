package com.bytedance.android.live.liveinteract.helper

import com.bytedance.android.livesdk.chatroom.api.LinkApi

/**
 * a provider for [ILinkApiWrapper]
 */
interface ILinkApiWrapperProvider {
    /**
     * @param api original api implementation
     */
    fun provide(api : LinkApi) : ILinkApiWrapper
}
