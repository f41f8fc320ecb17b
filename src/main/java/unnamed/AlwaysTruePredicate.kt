/*
 * A singleton function that accepts any value, including null, and always returns true.
 */
package unnamed

object AlwaysTruePredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
