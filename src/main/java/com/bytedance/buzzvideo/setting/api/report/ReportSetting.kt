package com.bytedance.buzzvideo.setting.api.report

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.ContentToggleConfig
import unnamed.CopyrightInfo
import unnamed.DefaultContentToggleConfigProvider
import unnamed.DefaultCopyrightProvider
import unnamed.DefaultListProvider
import unnamed.ReportOption
import unnamed.SettingsData
import unnamed.SettingsStorageKey

/**
 * The storage key groups all six values under one settings entry; ReportSetting$$Impl uses it as
 * the prefix of its version and token key.
 */
@SettingsStorageKey(storageKey= "report_settings")
interface ReportSetting : ISettings {
    fun getReportCommentOptions(): List<ReportOption>?
    fun getReportCopyRight(): ContentToggleConfig?
    fun getReportFeedOptions(): List<ReportOption>?
    fun getReportOptions(): List<ReportOption>?
    fun getReportUrls(): CopyrightInfo?
    fun getReportUserOptions(): List<ReportOption>?
    class Noop : ReportSetting {
        // Empty body: incoming settings data is dropped, so Noop values never change.
        override fun updateSettings(settingsData: SettingsData?) { }
        // No caching here: each call builds a new provider and returns whatever its create()
        // yields.
        override fun getReportCommentOptions(): List<ReportOption>? { return DefaultListProvider().create() }
        override fun getReportCopyRight(): ContentToggleConfig? { return DefaultContentToggleConfigProvider().create() }
        override fun getReportFeedOptions(): List<ReportOption>? { return DefaultListProvider().create() }
        override fun getReportOptions(): List<ReportOption>? { return DefaultListProvider().create() }
        override fun getReportUrls(): CopyrightInfo? { return DefaultCopyrightProvider().create() }
        override fun getReportUserOptions(): List<ReportOption>? { return DefaultListProvider().create() }
    }
}
