/*
 * Lazily keeps only elements that are instances of the given class.
 */
package unnamed

import kotlin.sequences.Sequence

fun <R> Sequence<*>.filterIsInstance(klass: Class<R>): Sequence<R> {
    return filter { klass.isInstance(it) } as Sequence<R>
}
