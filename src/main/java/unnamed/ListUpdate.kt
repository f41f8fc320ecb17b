package unnamed

/**
 * Content loaded: the operations the list applies, in order.
 */
class ListUpdate(vararg items: Operation) : DataResult() {
    val items: List<Operation> = items.toList()
}
