package unnamed

/**
 * How the user last reached a home category page ("swipe", "navigation", "back", "resume"; "click"
 * before any is tracked); the latest one stays until the next is tracked.
 */
object EnterTypeTracker {
    var enterType: String = "click"
        private set

    fun track(enterType: String) {
        this.enterType = enterType
    }
}
