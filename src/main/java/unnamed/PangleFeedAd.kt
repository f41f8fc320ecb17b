package unnamed

import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * One ad of the ad pool: the ad network's feed ad with the provider and placement it was loaded
 * for.
 */
data class PangleFeedAd(
    val providerId: String,
    val placementType: String,
    val placementId: String,
    val ttFeedAd: TTFeedAd
)
