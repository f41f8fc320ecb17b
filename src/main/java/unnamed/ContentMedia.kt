/*
 * Gson model that holds one optional thumbnail URL, read from "ref_thumb_url".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ContentMedia(
        @field:SerializedName("ref_thumb_url")
        val refThumbUrl: String? = null
    )
