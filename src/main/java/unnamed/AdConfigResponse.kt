package unnamed

import com.google.gson.annotations.SerializedName

/**
 * while variable name is not same with json key, must add [@SerializedName] to tell serializer
 */
class AdConfigResponse {
    /**
     * The serializer fills this from the ad_config key.
     */
    @SerializedName(value = "ad_config")
    private val adConfigs: List<PlacementResponse>? = null

    @SerializedName(value = "native_ad_config")
    val nativeAdConfigs: List<PlacementResponse>? = null
}
