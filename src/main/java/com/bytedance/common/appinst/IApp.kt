/*
 * Gives shared code access to the application instance and its identity, version, user and
 * attribution values, plus logging and monitoring hooks. Attribution values are observable, while
 * the other values are returned directly.
 */
package com.bytedance.common.appinst

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.json.JSONException
import org.json.JSONObject

interface IApp {
    fun getApp(): Application
    fun getAppName(): String
    fun getAppId(): Int
    fun getUserId(): Long
    fun getToastTextStyleId(): Int
    fun getDeviceId(): String?
    fun getChannel(): String
    fun getManifestVersionCode(): Int // 安装包版本
    fun getVersionCode(): Int
    fun getVersion(): String
    fun getUpdateVersionCode(): Int
    fun getIid(): String
    fun getHost(): String
    fun getAppVersionMinor(): String
    fun getUserGender(): Int
    /**
     * The attribution values are exposed as MutableLiveData, so callers can both observe and set
     * them.
     */
    fun getAdName(): MutableLiveData<String>
    fun getCampaignName(): MutableLiveData<String>
    fun getMediaSource(): MutableLiveData<String>
    fun getAfReferrer(): MutableLiveData<String>
    fun getScheme(): String
    fun isLogin(): Boolean
    fun getLoggerDebug(): Boolean

    fun safeLogException(e: Throwable?)
    fun logEvent(name: String, jsonObject: JSONObject)
    @Throws(JSONException::class)
    fun sendAppMonitorEvent(logContent: String, logType: String)
    fun getStartTime(): Long
    fun getLastActiveTime(): Long
}
