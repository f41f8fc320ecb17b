package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * By default the red tip optimisation is off, with no category priority and style 0.
 */
class RedTipConfigBuilder : IDefaultValueProvider<RedTipConfig> {
    override fun create(): RedTipConfig = RedTipConfig(false, emptyList(), 0)
}
