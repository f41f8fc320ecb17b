package unnamed

import com.bytedance.keva.Keva

/**
 * Stores when each tracked share channel was last clicked, in the panel_click_time repo that
 * ShareChannelHelper sorts the channels by.
 */
object ShareChannelClickTracker {
    private fun record(key: String) {
        Keva.getRepo("panel_click_time", 0).storeLong(key, System.currentTimeMillis())
    }

    fun recordLineClick() = record("line_click_time")

    fun recordFacebookClick() = record("facebook_click_time")

    fun recordTwitterClick() = record("twitter_click_time")

    fun recordMessageClick() = record("message_click_time")

    fun recordEmailClick() = record("email_click_time")
}
