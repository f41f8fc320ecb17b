package unnamed

/**
 * The feed's values kept in the app's preferences.
 */
class Prefs private constructor() {

    /**
     * The count kept under "beagle_count"; the category feed shows its headers only while it is 0
     * or below.
     */
    val beagleCount: Int
        get() = PrefsUtils.getInt("beagle_count", 0)

    companion object {
        val instance = Prefs()
    }
}
