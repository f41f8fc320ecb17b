package unnamed

/**
 * Marks the fragment of the stories tab, whose category events count only while that tab is shown.
 */
interface StoriesCard
