package unnamed

import com.bytedance.common.bean.ImageBean
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

/**
 * The Unique id is always bannerId, read from the JSON "id" field.
 */
data class BannerBean(
    @SerializedName("id")
    val bannerId: Long,
    @SerializedName("banner_click_url")
    val bannerClickUrl: String?,
    @SerializedName("banner_image")
    val bannerImage: ImageBean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("show_max_times")
    val showMaxTimes: Int?
    ) : Unique {

    /**
     * These are declared outside the constructor, so data-class equals, hashCode and copy ignore
     * them.
     */
    var position = 0
    var shown = false

    /**
     * How many times the banner has shown, as counted by FrequencyLimitBannerShow.
     */
    var showCount = 0

    // The names the banner views and layers read the fields under.
    val bannerName: String?
        get() = title
    val schema: String?
        get() = bannerClickUrl
    val openUrl: String?
        get() = bannerClickUrl
    val image: ImageBean?
        get() = bannerImage
    val frequencyLimit: Int?
        get() = showMaxTimes

    override val id: Long
        get() = bannerId
}
