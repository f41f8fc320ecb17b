package unnamed

/**
 * Posted when comments of the article groupId are removed; commentIds are the removed ones.
 */
class CommentRemovedEvent(val groupId: Long, val commentIds: List<Long>)
