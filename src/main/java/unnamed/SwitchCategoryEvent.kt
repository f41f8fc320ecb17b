package unnamed

/**
 * Asks the home tab to show the category with this id; posted sticky, so a tab created later
 * still receives it.
 */
class SwitchCategoryEvent(private val category: String) {
    fun category(): String = category
}
