package unnamed

/**
 * Comment events of the feed cells.
 */
object CommentEventHelper {
    /**
     * A tap on a cell's comment entrance: its position, the comment count and the video's event
     * params, plus the extra params when given.
     */
    fun logCommentEntranceClick(
        position: String,
        commentCount: Int,
        eventParams: Map<String, Any?>,
        extraParams: Map<String, Any?>?,
    ) {
        TrackEvent(
            "comment_entrance_click",
            eventParams + mapOf("position" to position, "comment_count" to commentCount) + extraParams.orEmpty()
        ).send()
    }
}
