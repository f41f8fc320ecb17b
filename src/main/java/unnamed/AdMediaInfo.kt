package unnamed

/**
 * Every field stays null unless the JSON carries its key.
 */
class AdMediaInfo {
    @JsonKey("id")
    val id: String? = null

    @JsonKey("type")
    val type: String? = null

    @JsonKey("media_aspect_ratio")
    private val mediaAspectRatio: String? = null

}
