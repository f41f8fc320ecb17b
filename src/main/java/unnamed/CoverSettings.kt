package unnamed

/**
 * What the start-live page did about the room cover: whether it showed the cover tip, and whether
 * the broadcaster changed the cover. Neither happens on the page yet, so both stay false.
 */
object CoverSettings {
    private var coverTipShown = false
    private var coverChanged = false

    @JvmStatic
    fun isCoverTipShown(): Boolean = coverTipShown

    @JvmStatic
    fun isCoverChanged(): Boolean = coverChanged
}
