/*
 * Builds the settings SDK configuration from the application held by AppHolder: getConfig wires
 * parser, header provider, request service, cache time and debug flags, while getLazyConfig
 * supplies only the version string.
 */
package com.bytedance.buzzvideo.setting.impl.init

import com.bytedance.news.common.settings.SettingsConfigProvider
import com.bytedance.news.common.settings.api.DebugTeller
import unnamed.AppHolder
import unnamed.ProcessUtils4 as ProcessUtils
import unnamed.SettingsConfig
import unnamed.SettingsHeaderProvider
import unnamed.SettingsLazyConfig
import unnamed.SettingsParser
import unnamed.SettingsRequestService

class SettingConfigProviderImpl : SettingsConfigProvider {
    override fun getConfig(): SettingsConfig {
        val host = AppHolder
        // The debug flag passed below is true only when running in the main process.
        val isMainProcess = ProcessUtils.isMainProcess(host.get().app)
        // Cache time is in milliseconds: 60 * 60 * 1000 = 3,600,000, one hour.
        return SettingsConfig.Builder()
            .setApplication(host.get().app)
            .setDebug(isMainProcess)
            .setParser(SettingsParser())
            .setHeaderProvider(SettingsHeaderProvider)
            .setRequestService(SettingsRequestService.INSTANCE)
            .setCacheTime(60 * 60 * 1000L)
            .setDebugTeller(DebugTeller { false })
            .build()
    }

    override fun getLazyConfig(): SettingsLazyConfig {
        return SettingsLazyConfig.Builder()
            .setVersion(AppHolder.get().updateVersionCode.toString())
            .build()
    }
}
