package unnamed

/**
 * The kind of media an action list (history, favorites, likes) shows; value is sent as the list
 * request's source_type.
 */
enum class MediaType(val value: String) {
    VIDEO("video");
}
