package unnamed

/**
 * The bottom tab with this name was tapped again while selected.
 */
class TabReselectEvent(private val tabName: String) {
    fun tabName(): String = tabName
}
