package unnamed

/**
 * The text without any of [chars], e.g. a line with its "\n" and "\r" dropped.
 */
fun CharSequence.removeChar(vararg chars: Char): CharSequence = filterNot { it in chars }
