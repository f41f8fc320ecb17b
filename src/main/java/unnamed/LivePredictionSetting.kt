package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The live prediction options; the server sends them as an object.
 */
class LivePredictionSetting(
    @SerializedName("enable") private val enable: Boolean = false,
    @SerializedName("page_url") private val pageUrl: String? = null
) {
    fun isLivePredictionEnable(): Boolean = enable

    fun getLivePredictionPageUrl(): String? = pageUrl
}
