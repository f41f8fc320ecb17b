/*
 * Gson fills id from the response's "id" field, and it stays null when that field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockWordAddResponse(
    @field:SerializedName("id") val id: Int?
)
