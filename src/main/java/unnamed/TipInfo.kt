/*
 * Tip data mapped from JSON by Gson field names. The setters are private, so values arrive only
 * through deserialization. showTip has no accessor in this class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TipInfo {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("show_tip")
    private var showTip = false

    @SerializedName("tip_image_url")
    var tipImageUrl: String? = null
        private set

    @SerializedName("tip_image_width")
    var tipImageWidth: Int = 0
        private set

    @SerializedName("giving_count")
    var givingCount: Int = 0
        private set
}
