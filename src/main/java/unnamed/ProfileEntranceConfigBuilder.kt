/*
 * Gives the settings framework a new default-constructed ProfileEntranceConfig each time a default
 * is needed.
 */
package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class ProfileEntranceConfigBuilder : IDefaultValueProvider<ProfileEntranceConfig> {
    override fun create(): ProfileEntranceConfig = ProfileEntranceConfig()
}
