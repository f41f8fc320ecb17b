package unnamed

class TipInfo {
    @zx8("id")
    var id: String? = null
        private set

    /**
     * Deserialized but has no accessor; the other fields are read-only outside this class.
     */
    @zx8("show_tip")
    private var showTip = false

    @zx8("tip_image_url")
    var tipImageUrl: String? = null
        private set

    @zx8("tip_image_width")
    var tipImageWidth: Int = 0
        private set

    @zx8("giving_count")
    var givingCount: Int = 0
        private set
}
