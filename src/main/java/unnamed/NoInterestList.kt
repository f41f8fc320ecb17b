package unnamed

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * With no options from the server the not-interested panel has none.
 */
class NoInterestList : IDefaultValueProvider<FeedActions> {
    override fun create(): FeedActions = FeedActions()
}
