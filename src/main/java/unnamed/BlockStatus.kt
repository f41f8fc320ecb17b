package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The data of a block or unblock answer: "success" when the server took the change.
 */
data class BlockStatus(
    @SerializedName("status")
    val status: String?
)
