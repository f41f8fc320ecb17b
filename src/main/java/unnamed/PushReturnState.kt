package unnamed

/**
 * The return from a page opened by a push to the main page, and the one cold-launch report of the
 * process.
 */
object PushReturnState {
    /**
     * When a push opened a page, in wall-clock milliseconds; 0 while no return is pending.
     */
    var startTime = 0L

    /**
     * Whether that push was clicked while the app was in front.
     */
    var clickedInApp = false

    private var coldLaunchChecked = false

    /**
     * Runs report at the first check of the process only; a main page made again later in the same
     * process reports nothing. isFirstLaunch is the install's first-launch flag at that moment,
     * which report reads for itself.
     */
    fun onFirstLaunchCheck(isFirstLaunch: Boolean, report: () -> Unit) {
        if (coldLaunchChecked) return
        coldLaunchChecked = true
        report()
    }
}
