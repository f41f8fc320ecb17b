/*
 * Supplies the bridge SDK's setup. It builds a non-debug base config and a lazy config filled with
 * the app id, version and device id from AppHolder. It also registers each app bridge module with
 * the shared BridgeManager. Errors the SDK reports are logged through Logger3 as errors.
 */
package com.bytedance.buzzvideo.web.impl

import com.bytedance.sdk.bridge.BridgeConfig
import com.bytedance.sdk.bridge.BridgeLazyConfig
import com.bytedance.sdk.bridge.BridgeManager
import com.bytedance.sdk.bridge.api.BridgeService
import unnamed.AppBridgeModule
import unnamed.AppHolder
import unnamed.ArticleBridge
import unnamed.AuthBridge
import unnamed.FetchBridgeImpl
import unnamed.Logger3
import unnamed.OpenLiveBridge
import unnamed.ShareCommentBridge
import unnamed.ToastBridge
import unnamed.TrackEventBridge
import unnamed.ViewBridge
import unnamed.WebMenuBridge

class BridgeServiceImpl : BridgeService{
    override fun initBridgeConfig(): BridgeConfig {
        val builder: BridgeConfig.Builder = BridgeConfig.Builder()
        // Debug mode is always off here, whatever the build type.
        builder.setIsDebug(false)
        return builder.build()
    }

    override fun initBridgeLazyConfig(): BridgeLazyConfig {
        val builder: BridgeLazyConfig.Builder = BridgeLazyConfig.Builder()
        // These values are read when this config is built, so AppHolder must already hold app info
        // at that point.
        builder.setAppId(AppHolder.appInfo().getAppId())
        builder.setAppVersion(AppHolder.appInfo().getVersion())
        builder.setDeviceId(AppHolder.appInfo().getDeviceId())
        return builder.build()
    }

    override fun initBridgeSDK() {
        // Modules are registered on the single shared instance, so they apply to every user of
        // that manager.
        val bridgeSdk =BridgeManager.INSTANCE
        bridgeSdk.registerModule(AppBridgeModule())//AppBridge
        bridgeSdk.registerModule(ViewBridge())//ViewBridge
        bridgeSdk.registerModule(FetchBridgeImpl())//FetchBridge
        bridgeSdk.registerModule(TrackEventBridge()) ////埋点
        bridgeSdk.registerModule(AuthBridge())
        bridgeSdk.registerModule(ShareCommentBridge())
        bridgeSdk.registerModule(WebMenuBridge())//Menu
        bridgeSdk.registerModule(ToastBridge())//Toast
        bridgeSdk.registerModule(ArticleBridge())
        bridgeSdk.registerModule(OpenLiveBridge())
    }

    override fun reportErrorInfo(tag: String, msg: String) {
        Logger3.error(tag, msg)
    }
}
