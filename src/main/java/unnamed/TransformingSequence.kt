/*
 * Lazily maps each source element through transformer as it is pulled, and each iterator call
 * restarts the source sequence.
 */
package unnamed

internal class TransformingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            val iterator = sequence.iterator()
            override fun hasNext() = iterator.hasNext()
            override fun next() = transformer(iterator.next())
        }
    }

    internal fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> {
        // Composes over the raw source and transformer instead of over this wrapper.
        return FlatteningSequence(sequence, transformer, iterator)
    }

}
