/*
 * Supplies a new, default-constructed ContentToggleConfig as the setting's default value.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class DefaultContentToggleConfigProvider : IDefaultValueProvider<ContentToggleConfig> {
    override fun create(): ContentToggleConfig = ContentToggleConfig()
}
