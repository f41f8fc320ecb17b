/*
 * Presents a BaseMap's values as a mutable collection view: reads, removals and clear go to the
 * backing map, while adding is rejected.
 */
package unnamed

class ValuesView<V>(val backing: BaseMap<*, V>) : AbstractMutableCollection<V>() {
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override val size: Int
        get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: V): Boolean {
        return backing.containsValue(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<V> {
        return backing.valueIterator()
    }

    override fun remove(element: V): Boolean {
        return backing.removeValue(element)
    }

    /**
     * Checks mutability first, then uses the inherited iterator-based removal, which removes
     * entries through backing.valueIterator; retainAll below works the same way.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
