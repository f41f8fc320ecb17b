/*
 * Gson model holding an integer status and its JSON "reason" text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActionStatus(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("reason")
        val failedReason: String = ""
)
