package unnamed

/**
 * The key a fetched survey card is kept under: the category of the item it belongs to and the
 * card's id.
 */
object SurveyCardKeys {
    fun buildKey(category: String?, cardId: Long): String = "$category-$cardId"
}
