package unnamed

/**
 * Marks a feed fragment whose "with_tips" flag is kept in its parent fragment's arguments.
 */
interface WithTipsParent
