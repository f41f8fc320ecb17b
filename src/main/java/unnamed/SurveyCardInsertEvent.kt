package unnamed

/**
 * Asks the feed of the category to insert the survey card whose details are cached, right after
 * the item with the group and item id.
 */
class SurveyCardInsertEvent(val category: String?, val cardId: Long, val groupId: Long, val itemId: Long) {
    companion object {
        /**
         * The key under which FeedRepository caches the card's details.
         */
        fun keyOf(event: SurveyCardInsertEvent): String = SurveyCardKeys.buildKey(event.category, event.cardId)
    }
}
