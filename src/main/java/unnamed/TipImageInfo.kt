/*
 * Tip image data filled by Gson through serialized names; outside code can read the fields but not
 * set them, and showTip is not readable at all.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TipImageInfo {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("show_tip")
    private var showTip = false

    @SerializedName("tip_image_url")
    var tipImageUrl: String? = null
        private set

    @SerializedName("tip_image_width")
    var tipImageWidth = 0
        private set

    @SerializedName("giving_count")
    var givingCount: Int = 0
        private set
}
