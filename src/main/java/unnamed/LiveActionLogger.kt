package unnamed

/**
 * Times the broadcaster's actions: begin starts an action's clock, end logs how long it took (an
 * action never begun ends without a log).
 */
object LiveActionLogger {
    enum class Action {
        CreateLive
    }

    private val started = HashMap<Action, Long>()

    @JvmStatic
    fun begin(action: Action) {
        started[action] = System.currentTimeMillis()
    }

    @JvmStatic
    fun end(action: Action) {
        val start = started.remove(action) ?: return
        AppLogger.log("LiveActionLogger", action.name + " took " + (System.currentTimeMillis() - start) + " ms")
    }
}
