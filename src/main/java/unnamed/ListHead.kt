/*
 * Serves as its own list in the Incomplete state, and its toString describes the job nodes only
 * when debug mode is on.
 */
package unnamed

import kotlinx.coroutines.Incomplete

/**
 * Head of a linked list of nodes that is always active.
 */
internal class ListHead : LinkedListHead(), Incomplete {
    override val isActive: Boolean get() = true
    override val list: ListHead get() = this

    /**
     * Walks the circular list from next back to the head, printing only JobNode entries, e.g.
     * List{Active}[a, b].
     */
    fun describeList(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        var cur = next as LinkedListNode
        while (cur != this@ListHead) {
            if (cur is JobNode) {
                if (first) first = false else append(", ")
                append(cur)
            }
            cur = cur.nextNode
        }
        append("]")
    }

    override fun toString(): String = if (DebugMode.isEnabled()) describeList("Active") else super.toString()
}
