package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * 100 by default (the profile description's letter limit).
 */
class DefaultHundredProvider : IDefaultValueProvider<Int> {
    override fun create(): Int = 100
}
