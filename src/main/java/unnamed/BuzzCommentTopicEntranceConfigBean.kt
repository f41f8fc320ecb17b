/*
 * Gson-parsed comment-topic entrance settings; keys absent from the JSON keep the defaults:
 * entrance hidden, stage 0, no URL.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BuzzCommentTopicEntranceConfigBean(
        @SerializedName("enable_show_entrance") var showEntrance: Boolean = false,
        @SerializedName("buzz_comment_topic_stage") val buzzCommentTopicStage: Int = 0,
        @SerializedName("open_url") val openUrl: String? = null
)
