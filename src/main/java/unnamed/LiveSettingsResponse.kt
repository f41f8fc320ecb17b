package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The live server's settings answer: the settings object under "data".
 */
class LiveSettingsResponse(
    @SerializedName("data")
    val data: JsonObject? = null
)
