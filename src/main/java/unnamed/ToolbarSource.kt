package unnamed

/**
 * Where a set of toolbar buttons is shown: the toolbar's right or left side, or the more popup.
 */
enum class ToolbarSource {
    RIGHT, LEFT, POPUP
}
