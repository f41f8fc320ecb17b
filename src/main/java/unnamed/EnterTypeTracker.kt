package unnamed

/**
 * How the user last reached a home category page ("swipe", "navigation", "back", "resume"); the
 * latest one stays until the next is tracked.
 */
object EnterTypeTracker {
    var enterType: String? = null
        private set

    fun track(enterType: String) {
        this.enterType = enterType
    }
}
