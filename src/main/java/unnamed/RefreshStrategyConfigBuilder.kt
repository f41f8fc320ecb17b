/*
 * Supplies the default RefreshStrategyConfig, built with its own constructor defaults.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class RefreshStrategyConfigBuilder : IDefaultValueProvider<RefreshStrategyConfig> {
    override fun create(): RefreshStrategyConfig = RefreshStrategyConfig()
}
