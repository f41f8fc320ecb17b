/*
 * Gson-filled holder of an ad media item's id, type and aspect ratio, read from the annotated JSON
 * keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AdMediaInfo {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("media_aspect_ratio")
    private val mediaAspectRatio: String? = null

}
