package unnamed

/**
 * Posted when comments of the article groupId (video itemId) are removed; commentIds are the removed ones.
 */
class CommentRemovedEvent(val groupId: Long, val itemId: Long, val commentIds: List<Long>)
