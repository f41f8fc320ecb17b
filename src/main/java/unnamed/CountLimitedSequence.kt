/*
 * A sequence that drops a leading count of elements and merges later drop and take calls into a
 * single wrapper when the counts allow it.
 */
package unnamed

// Lazily skips the first count elements of the wrapped sequence
class CountLimitedSequence<T>(private val sequence: Sequence<T>, private val count: Int) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // If count + n overflows Int, the sum turns negative, so the new drop is layered over this
        // sequence instead of merged. For example, count 3 and n 2 give one wrapper that skips 5.
        val newCount = count + n
        return if (newCount < 0) CountLimitedSequence(this, n) else CountLimitedSequence(sequence, newCount)
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator = sequence.iterator()
            var left = count

            /**
             * Skipping waits for the first hasNext or next call. Once left is zero the loop does
             * nothing, and a source shorter than count simply ends empty.
             */
            private fun drop() {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next()
                    left--
                }
            }

            override fun hasNext(): Boolean {
                drop()
                return iterator.hasNext()
            }

            override fun next(): T {
                drop()
                return iterator.next()
            }
        }
    }

    override fun take(n: Int): Sequence<T> {
        val newLimit = count + n
        // A take after a drop becomes one range from count to count + n over the source, so count
        // 2 and n 3 give bounds 2 and 5. If the sum overflows, the take wraps this sequence
        // instead.
        return if (newLimit < 0) CountLimitedSequence2(this, n) else IndexRangeSequence(sequence, count, newLimit)
    }
}
