/*
 * Lazily yields a slice of another sequence by counting positions on a fresh source iterator. drop
 * and take return narrowed ranges over the same source instead of adding a layer.
 */
package unnamed

/**
 * The items of the wrapped sequence from startIndex (inclusive) to endIndex (exclusive).
 */
internal class IndexRangeSequence<T>(
    private val sequence: Sequence<T>,
    private val startIndex: Int,
    private val endIndex: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(startIndex >= 0) { "startIndex should be non-negative, but is $startIndex" }
        require(endIndex >= startIndex) { "endIndex should be not less than startIndex, but was $endIndex < $startIndex" }
    }

    private val count: Int get() = endIndex - startIndex

    /**
     * Example: the range 2..7 has count 5. drop(3) gives 5..7, and drop(5) or more gives an empty
     * sequence. take(2) gives 2..4, and take(5) or more returns this range unchanged.
     */
    override fun drop(n: Int): Sequence<T> = if (n >= count) emptySequence() else IndexRangeSequence(sequence, startIndex + n, endIndex)

    override fun take(n: Int): Sequence<T> = if (n >= count) this else IndexRangeSequence(sequence, startIndex, startIndex + n)

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var position = 0

        // Skips the items before startIndex on the first hasNext or next. If the source ends
        // early, hasNext reports false through the source.
        private fun drop() {
            while (position < startIndex && iterator.hasNext()) {
                iterator.next()
                position++
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return position < endIndex && iterator.hasNext()
        }

        override fun next(): T {
            drop()
            // position counts items taken from the source, so the range stops at endIndex even
            // when the source has more.
            if (position >= endIndex) throw NoSuchElementException()
            position++
            return iterator.next()
        }
    }
}
