package com.bytedance.buzzvideo.web.impl

import com.bytedance.sdk.bridge.api.BridgeService
import unnamed.AppBridgeModule
import unnamed.AppHolder
import unnamed.ArticleBridge
import unnamed.AuthBridge
import unnamed.BridgeConfig
import unnamed.BridgeLazyConfig
import unnamed.FetchBridgeImpl
import unnamed.Logger3
import unnamed.OpenLiveBridge
import unnamed.ShareCommentBridge
import unnamed.ToastBridge
import unnamed.TrackEventBridge
import unnamed.ViewBridge
import unnamed.WebMenuBridge
import unnamed.j26

class BridgeServiceImpl : BridgeService{
    override fun initBridgeConfig(): BridgeConfig {
        val builder: BridgeConfig.Builder = BridgeConfig.Builder()
        builder.c(false)
        return builder.build()
    }

    override fun initBridgeLazyConfig(): BridgeLazyConfig {
        val builder: BridgeLazyConfig.Builder = BridgeLazyConfig.Builder()
        // Reads app id, version and device id from AppHolder each time this is called.
        builder.a(AppHolder.appInfo().getAppId())
        builder.b(AppHolder.appInfo().getVersion())
        builder.d(AppHolder.appInfo().getDeviceId())
        return builder.build()
    }

    override fun initBridgeSDK() {
        // Every bridge below is registered on this one instance, in this order.
        val bridgeSdk =j26.d
        bridgeSdk.c(AppBridgeModule())//AppBridge
        bridgeSdk.c(ViewBridge())//ViewBridge
        bridgeSdk.c(FetchBridgeImpl())//FetchBridge
        bridgeSdk.c(TrackEventBridge()) ////埋点
        bridgeSdk.c(AuthBridge())
        bridgeSdk.c(ShareCommentBridge())
        bridgeSdk.c(WebMenuBridge())//Menu
        bridgeSdk.c(ToastBridge())//Toast
        bridgeSdk.c(ArticleBridge())
        bridgeSdk.c(OpenLiveBridge())
    }

    override fun reportErrorInfo(tag: String, msg: String) {
        // Errors reported through the bridge service go to the app logger at error level.
        Logger3.error(tag, msg)
    }
}
