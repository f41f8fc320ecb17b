package unnamed

/**
 * The digg state of comments as last set on this device, by comment id: 1 digged, 0 not digged.
 */
object CommentDiggStatusCache {
    private val diggStatus = HashMap<Long, Int>()

    /**
     * -1 when this device holds no digg state for the comment.
     */
    @JvmStatic
    fun getDiggStatus(commentId: Long): Int = diggStatus[commentId] ?: -1

    @JvmStatic
    fun updateLikeStatus(commentId: Long, status: Int) {
        diggStatus[commentId] = status
    }
}
