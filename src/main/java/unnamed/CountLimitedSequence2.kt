/*
 * Wraps a sequence so that iterating it yields at most count elements. Further drop and take calls
 * build a new limited sequence over the same source rather than wrapping this one again.
 */
package unnamed

internal class CountLimitedSequence2<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var remaining = count
        val source = sequence.iterator()

        override fun hasNext(): Boolean {
            return remaining > 0 && source.hasNext()
        }

        override fun next(): T {
            if (remaining == 0) {
                throw kotlin.NoSuchElementException()
            }
            remaining--
            return source.next()
        }
    }

    /**
     * drop(n) keeps source positions n up to count; for example, count 5 and drop(2) gives
     * positions 2 to 4, while dropping count or more leaves nothing.
     */
    override fun drop(n: Int): Sequence<T> = if (n >= count) emptySequence() else IndexRangeSequence(sequence, n, count)

    /**
     * Taking count or more adds no limit, so with count 5, take(7) returns this same instance.
     */
    override fun take(n: Int): Sequence<T> = if (n >= count) this else CountLimitedSequence2(sequence, n)
}
