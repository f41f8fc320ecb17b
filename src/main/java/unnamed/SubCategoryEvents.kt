package unnamed

/**
 * The last change to the home tab's category list: a category subscribed, unsubscribed or moved,
 * with its positions among the subscribed ones. The tab's view model keeps it; once one is set,
 * each new category list is sent to the server.
 */
sealed class SubCategoryEvents {
    abstract val categoryId: String

    data class Add(override val categoryId: String, val oriIndex: Int, val isSubscribed: Boolean) : SubCategoryEvents()

    data class Remove(override val categoryId: String, val oriIndex: Int, val isSubscribed: Boolean) : SubCategoryEvents()

    data class Move(override val categoryId: String, val startIndex: Int, val endIndex: Int) : SubCategoryEvents()
}
