package unnamed

/**
 * Records which red dots of the home tab's category bar the user has cleared, by id ("0" the edit
 * icon, "9999" the tab); a recorded dot is not shown again.
 */
class CategoryRedDotHelper {

    fun clearRedDot(id: String) {
        PrefsUtils.putBoolean("category_red_dot_cleared_$id", true)
    }

    fun hasRecord(id: String): Boolean = PrefsUtils.getBoolean("category_red_dot_cleared_$id", false)

    companion object {
        val instance by lazy { CategoryRedDotHelper() }
    }
}
