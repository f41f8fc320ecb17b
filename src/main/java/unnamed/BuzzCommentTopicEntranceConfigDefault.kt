/*
 * Supplies the settings fallback, a config with the topic entrance switched off.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class BuzzCommentTopicEntranceConfigDefault : IDefaultValueProvider<BuzzCommentTopicEntranceConfig> {
    override fun create(): BuzzCommentTopicEntranceConfig = BuzzCommentTopicEntranceConfig()
}
