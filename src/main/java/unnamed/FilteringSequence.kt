/*
 * Wraps a sequence so that iteration ends at the first element that fails the predicate, computing
 * each element lazily and only once. Each iterator keeps a one-item lookahead, so any number of
 * hasNext calls pull at most one element from the source before next consumes it.
 */
package unnamed

/**
 * A sequence that yields the elements of [sequence] for as long as [predicate] holds.
 */
class FilteringSequence<T> constructor(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()

        // -1: not computed yet, 0: finished, 1: next item ready
        var nextState: Int = -1
        // Holds the element pulled ahead. It is typed nullable because it is empty between reads,
        // even when T itself is non-null.
        var nextItem: T? = null

        // Pulls one element and keeps it only if it passes. For example, with 1, 2, 5, 3 and a
        // predicate of under 3, the results are 1 and 2, and 5 sets state 0. After that, 3 is
        // never read, because state 0 is never reset.
        fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextState = 1
                    nextItem = item
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calcNext()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1) {
                calcNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            // The cast is unchecked because T may itself be nullable, so a stored null is a valid
            // element.
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // Clearing the slot and setting state back to -1 makes the next call fetch a fresh
            // element.
            nextItem = null
            nextState = -1
            return result
        }
    }

}
