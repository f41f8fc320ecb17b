package unnamed

/**
 * A sequence that merges a further drop or take into itself instead of wrapping itself again.
 */
interface DropTakeSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>

    fun take(n: Int): Sequence<T>
}
