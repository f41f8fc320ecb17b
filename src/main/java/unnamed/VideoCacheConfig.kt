package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Bytes of a video to preload, on Wi-Fi and on other networks. Missing keys keep the defaults.
 */
class VideoCacheConfig(
    @SerializedName("wifi_preload_size") val wifiPreloadSize: Long = 800 * 1024L,
    @SerializedName("mobile_preload_size") val mobilePreloadSize: Long = 400 * 1024L,
) : IDefaultValueProvider<VideoCacheConfig> {

    fun wifiPreloadSize(): Long = wifiPreloadSize

    fun defaultPreloadSize(): Long = mobilePreloadSize

    override fun create(): VideoCacheConfig = VideoCacheConfig()
}
