/*
 * Read-only list built from subclass-supplied count and getItem.
 */
package unnamed

import java.util.AbstractList

abstract class SizedList<E> : AbstractList<E>() {

  final override fun get(index: Int) = getItem(index)

  abstract fun count(): Int

  abstract fun getItem(index: Int): E

  /**
   * Final, so size always reflects count.
   */
  final override val size get() = count()
}
