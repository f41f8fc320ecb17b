package unnamed

/**
 * A layer whose view is made only on the first of [activateEvents] it receives; an empty list
 * makes it on any event.
 */
interface ActivatedLayer {
    val activateEvents: List<Int>
}
