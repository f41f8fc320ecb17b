package unnamed

/**
 * Whether the live part's monitor events of failures are on; the cover upload turns it on.
 */
object ErrorEventsMonitor {
    var monitorEnabled = false
}
