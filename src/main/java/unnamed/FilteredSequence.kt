/*
 * Lazily filters a wrapped sequence, keeping each item for which the predicate's result equals
 * inverted, and reads the source only as far as the iterator is asked to. hasNext and next share
 * one look-ahead slot, so a found item is fetched once and can be checked repeatedly.
 */
package unnamed

class FilteredSequence<T>(private val sequence: Sequence<T>, private val inverted: Boolean, private val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == inverted) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting the state makes the next call search the source again.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
