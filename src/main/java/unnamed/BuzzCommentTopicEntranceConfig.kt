package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The topic entrance config of the comment panel; the server sends it as an object.
 */
class BuzzCommentTopicEntranceConfig(
    @SerializedName("enable_show_entrance") private val showEntrance: Boolean = false
) {
    fun isEnable(): Boolean = showEntrance
}
