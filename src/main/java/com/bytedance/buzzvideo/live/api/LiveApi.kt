/*
 * Entry point to the live-streaming feature. It covers setup and settings sync, setting and
 * UI-config lookup, and deep-link patterns and schema handling. It also opens live rooms, the
 * feed, broadcasting and a browser. Its payment calls set up a wallet session with a callback,
 * query products, charge an order and release the session.
 */
package com.bytedance.buzzvideo.live.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.bytedance.common.ui.activity.BaseActivity

import java.util.regex.Pattern

import unnamed.BaseFragment
import com.google.gson.JsonObject
import unnamed.LiveBuilder
import unnamed.PipoPayInfo
import unnamed.WalletProduct

interface LiveApi {
    /**
     * The returned player is tied to the given callback, which receives that player's events.
     */
    fun getLivePlayHelper(callback:ILiveCallback):ILivePreviewPlayer
    fun handleSchema(context: Context, uri: Uri): Boolean
    /**
     * T is inferred from defaultValue, which also gives the type of the returned value.
     */
    fun <T:Any> getLiveSettingValue(key: String, defaultValue:T): T
    fun getUiConfigValue(key: String): JsonObject?
    fun updateDesignSystemSetting() {}
    fun getLivePatterns():List<Pattern>
    fun init()
    fun syncLiveSettings()
    /**
     * Has an empty default body, so implementers need not override it.
     */
    fun goLiveBrowser(context: Context, url: String, bundle: Bundle) {}
    fun createLiveLoadingDialog(context: Context): Dialog
    fun watchLive(liveBuilder: LiveBuilder)
    fun openLiveFeed()
    /**
     * eventParams defaults to null, so callers without extra event data may omit it.
     */
    fun startBroadcast(fragment: BaseFragment?, activity: BaseActivity?, enterFrom: String?, eventParams: Map<String, Any?>? = null)
    /**
     * The callback passed here is the only WalletCallback in this interface; queryWallet and
     * charge take none of their own.
     */
    fun initPay(iapKey: String, host: String, activity: Activity, callback: WalletCallback)
    fun queryWallet(productIds: List<String>)
    fun charge(orderId: Int, currency: String, priceAmountMicros: Long)
    fun releasePay()

    /**
     * Every parameter after success defaults to null, so an implementation can report just success
     * or failure.
     */
    interface WalletCallback {
        fun onWalletQuery(success: Boolean, produceDetail: List<WalletProduct>? = null, code: Int? = null, exception: java.lang.Exception? = null)
        fun onCharge(success: Boolean, payInfo: PipoPayInfo? = null, code: Int? = null, exception: java.lang.Exception? = null)
    }
}
