/*
 * Walks an array front to back; a read past the end restores the index and throws
 * NoSuchElementException.
 */
package unnamed

class ArrayIterator<T>(private val array: Array<out T>) : kotlin.collections.Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
