package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to off. liveEntranceEnable is private; callers read it as isEnabled.
 */
class ProfileEntranceConfig(
    @SerializedName("share_enable") val shareEnable: Boolean = false,

    // control wether show live&wallet brand
    @SerializedName("live_entrance_enable") private val liveEntranceEnable: Boolean = false,

    // control wether show live&wallet brand
    @SerializedName("wallet_entrance_enable") val walletEntranceEnable: Boolean = false,

    // live data center url
    @SerializedName("live_data_center_url") val liveDataCenterUrl: String = "",

    @SerializedName("enable_feed_live_preview") val enableFeedLivePreview: Boolean = false,
) {
    val isEnabled: Boolean get() = liveEntranceEnable
}
