package unnamed

/**
 * The user's latest actions by event name ("rt_like", "rt_favourite", "rt_follow"), each the group
 * ids of the last [MAX_PER_EVENT] actions, newest last. The feed request sends them as
 * recent_action_info.
 */
object RecentActionStore {
    private const val MAX_PER_EVENT = 10
    private val actions = LinkedHashMap<String, ArrayDeque<Long>>()

    @Synchronized
    fun recordEvent(eventName: String, groupId: Long) {
        val ids = actions.getOrPut(eventName) { ArrayDeque() }
        ids.remove(groupId)
        ids.addLast(groupId)
        while (ids.size > MAX_PER_EVENT) ids.removeFirst()
    }

    @Synchronized
    fun getParams(): Map<String, Any> = actions.mapValuesTo(LinkedHashMap()) { it.value.toList() }
}
