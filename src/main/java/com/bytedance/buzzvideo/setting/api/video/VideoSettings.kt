/*
 * Declares the video settings read by the app: flags and numbers, config objects and a list of
 * duration thresholds, refreshed through updateSettings. The storage key names the settings group
 * that the generated implementation uses for version bookkeeping.
 */
package com.bytedance.buzzvideo.setting.api.video

import com.bytedance.news.common.settings.api.annotation.ISettings
import unnamed.MediaLoaderOption
import unnamed.ResolutionConfig
import unnamed.SettingsData
import unnamed.SettingsStorageKey
import unnamed.VideoCacheConfig
import unnamed.VideoPlayerOption

@SettingsStorageKey(storageKey = "video_setting")
interface VideoSettings : ISettings {
    fun enableEnterImmersive541FeedFromRelated(): Boolean
    fun enablePopGuideInDetail(): Boolean
    fun enableVideoEndRecommend(): Int
    fun enableVideoSpeedOpt(): Boolean
    fun getMedialoaderOption(): MediaLoaderOption?
    fun getVideoCacheConfig(): VideoCacheConfig?
    fun getResolutionConfig(): ResolutionConfig?
    fun getVideoPlayerOption(): VideoPlayerOption?
    fun getWatchVideoDurationThresholdList(): List<Long>?
    fun immersiveFullscreenV2AutoPlayNextVideoSeconds(): Int
    /**
     * Fixed defaults that ignore updates. Unlike the storage-backed implementation, which returns
     * 0 for a missing auto-play value, this returns 8 seconds, and it returns an empty threshold
     * list.
     */
    class Noop : VideoSettings {
        override fun enableEnterImmersive541FeedFromRelated(): Boolean = false

        override fun enablePopGuideInDetail(): Boolean = false

        override fun enableVideoEndRecommend(): Int = 0

        override fun enableVideoSpeedOpt(): Boolean = false

        override fun getMedialoaderOption(): MediaLoaderOption? = MediaLoaderOption().create()

        override fun getVideoCacheConfig(): VideoCacheConfig? = VideoCacheConfig().create()

        override fun getResolutionConfig(): ResolutionConfig? = ResolutionConfig().create()

        override fun getVideoPlayerOption(): VideoPlayerOption? = VideoPlayerOption().create()

        override fun getWatchVideoDurationThresholdList(): List<Long>? = emptyList()

        override fun immersiveFullscreenV2AutoPlayNextVideoSeconds(): Int = 8

        override fun updateSettings(settingsData: SettingsData?) = Unit
    }
}
