package unnamed

/**
 * while variable name is not same with json key, must add [@zx8] to tell serializer
 */
class AdConfigResponse {
    /**
     * The serializer fills this from the ad_config key.
     */
    @zx8(value = "ad_config")
    private val adConfigs: List<PlacementResponse>? = null

    @zx8(value = "native_ad_config")
    val nativeAdConfigs: List<PlacementResponse>? = null
}
