package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may start a live broadcast; off unless the server grants it.
 */
class LivePermission(@SerializedName("open_live") private val openLive: Boolean = false) {
    val isEnabled: Boolean
        get() = openLive

    fun isOpenLive(): Boolean = openLive
}
