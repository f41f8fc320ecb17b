/*
 * Gson model for campaign_name, ad_name and media_source, all nullable; only campaignName is
 * public.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CampaignInfoBean(
    @SerializedName("campaign_name")
    var campaignName: String? = null,
    @SerializedName("ad_name")
    private var adName: String? = null,
    // 媒体投放渠道
    @SerializedName("media_source")
    private var mediaSource: String? = null
)
