/*
 * Gson-mapped block word holding a numeric id and its text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockWord(
    @SerializedName("id")
    var id: Int,
    @SerializedName("content")
    val content: String
)
