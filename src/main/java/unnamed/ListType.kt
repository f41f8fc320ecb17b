package unnamed

/**
 * The list a video plays in; it decides the player's layers and the events it reports.
 */
enum class ListType {
    LIST_TYPE_VIDEO_FEED,
    LIST_TYPE_VIDEO_DETAIL,
    LIST_TYPE_STORY,
    LIST_TYPE_VIDEO_541_IMMERSIVE,
    LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN,
    LIST_TYPE_FEED_IDENTIFY,
    LIST_TYPE_VIDEO_RECOMMEND_MORE
}
