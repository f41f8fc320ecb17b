package unnamed

/**
 * Posted on "toggle_bottom_tab_visibility" to show (visible true) or hide the main page's bottom
 * tabs.
 */
data class BottomTabVisibilityEvent(val visible: Boolean)
