/*
 * Implements AppCommonContext for impression reporting. Identity, channel and version queries are
 * forwarded to the object returned by AppHolder.get(), which is read anew on every call, so
 * nothing is cached here. The SDK id, the feedback key and the A/B getters return fixed values
 * instead.
 */
package com.bytedance.buzzvideo.scaffold.init.impression

import android.app.Application

import com.bytedance.services.app.common.context.api.AppCommonContext

import unnamed.AppHolder

class AppContextForImpressionImpl : AppCommonContext {
    override fun getContext(): Application? {
        return AppHolder.get().app
    }

    override fun getAid(): Int {
        return AppHolder.get().appId
    }

    override fun getAppName(): String? {
        return AppHolder.get().appName
    }

    override fun getChannel(): String? {
        return AppHolder.get().channel
    }

    override fun getDeviceId(): String? {
        return AppHolder.get().deviceId
    }

    /**
     * The manifest version and getVersion share AppHolder's version field, and both version codes
     * share versionCode; only getUpdateVersionCode reads a separate field.
     */
    override fun getManifestVersion(): String? {
        return AppHolder.get().version
    }

    override fun getManifestVersionCode(): Int {
        return AppHolder.get().versionCode
    }

    /**
     * Reads the same appName field as getAppName, so the two always agree.
     */
    override fun getStringAppName(): String? {
        return AppHolder.get().appName
    }

    /**
     * Reads the same source as getChannel; no change is applied to the channel here.
     */
    override fun getTweakedChannel(): String? {
        return AppHolder.get().channel
    }

    override fun getUpdateVersionCode(): Int {
        return AppHolder.get().updateVersionCode
    }

    override fun getVersion(): String? {
        return AppHolder.get().version
    }

    override fun getVersionCode(): Int {
        return AppHolder.get().versionCode
    }

    override fun getSdkAppId(): String? {
        return "1131"
    }

    /**
     * All four A/B string getters return an empty string and getAbFlag returns 0, whatever
     * AppHolder contains.
     */
    override fun getAbClient(): String? {
        return ""
    }

    override fun getAbFeature(): String? {
        return ""
    }

    override fun getAbVersion(): String? {
        return ""
    }

    override fun getAbGroup(): String? {
        return ""
    }

    override fun getAbFlag(): Long {
        return 0
    }

    override fun getFeedbackAppKey(): String? {
        return "article-pagenewark-android"
    }

}
