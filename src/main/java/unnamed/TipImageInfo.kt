package unnamed

/**
 * Setters are private, so callers only read these. showTip has no accessor.
 */
class TipImageInfo {
    @JsonField("id")
    var id: String? = null
        private set

    @JsonField("show_tip")
    private var showTip = false

    @JsonField("tip_image_url")
    var tipImageUrl: String? = null
        private set

    @JsonField("tip_image_width")
    var tipImageWidth = 0
        private set

    @JsonField("giving_count")
    var givingCount: Int = 0
        private set
}
