/*
 * Grows a value that holds either a single item or an ArrayList of items. Null becomes the item
 * itself, and an existing ArrayList is appended to in place. Any other value, including a
 * non-ArrayList List, is wrapped with the item in a new two-element list. Callers must keep the
 * returned value.
 */
package unnamed

fun appendToList(list: Any?, item: Any?): Any? {
    // don't support multi level list
    if (DebugMode.isDebug() && item is List<*>) throw AssertionError()

    val newList: Any? = list?.let {
        when (it) {
            is ArrayList<*> -> {
                (it as ArrayList<Any?>).add(item)
                passThrough(it)
            }
            else -> {
                val newList = ArrayList<Any?>(4)
                newList.add(it)
                newList.add(item)
                passThrough(newList)
            }
        }
    } ?: run {
        passThrough(item)
    }
    return newList
}

fun passThrough(list: Any? = null): Any? {
    return list
}
