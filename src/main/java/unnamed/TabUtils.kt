package unnamed

/**
 * The main tabs as reported in events ("home", "story", "mine"): the one on show, the one before
 * it, and the one before that.
 */
object TabUtils {
    private var current = ""
    private var last = ""
    private var lastFrom = ""

    /**
     * Records a switch to the tab; showing the tab already on show changes nothing.
     */
    @JvmStatic
    fun onTabShown(tab: MainTab) {
        val name = if (tab == MainTab.PROFILE) "mine" else tab.value
        if (name == current) return
        lastFrom = last
        last = current
        current = name
    }

    @JvmStatic
    fun currentTab(): String = current

    /**
     * The tab on show, the value of the events' view_tab param.
     */
    @JvmStatic
    fun currentViewTab(): String = current

    @JvmStatic
    fun lastTab(): String = last

    @JvmStatic
    fun lastTabFrom(): String = lastFrom
}
