package unnamed

import com.bytedance.ies.abmock.datacenter.DataProvider

/**
 * The style of the placeholder a feed shows while its first page loads, from the settings the
 * server sent ("feed_placeholder_style"); 0, no placeholder, when the server sends none.
 */
class FeedPlaceholderSetting private constructor() {

    fun getStyle(): Int = DataProvider.getInstance().getIntValue("feed_placeholder_style", 0, false)

    companion object {
        val instance = FeedPlaceholderSetting()
    }
}
