package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * No watch-duration thresholds unless the server sends some.
 */
class WatchDurationThresholds : IDefaultValueProvider<List<Long>> {
    override fun create(): List<Long> = emptyList()
}
