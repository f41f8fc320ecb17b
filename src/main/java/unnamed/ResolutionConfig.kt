package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * How the player picks resolutions. A positive optMode turns the resolution opt mode on; missing
 * keys keep it off.
 */
class ResolutionConfig(
    @SerializedName("opt_mode") val optMode: Int = 0,
) : IDefaultValueProvider<ResolutionConfig> {

    override fun create(): ResolutionConfig = ResolutionConfig()
}
