package unnamed

/**
 * How the user reached the category now shown: "click" on its tab, unless the move was made
 * another way, such as "navigation" from the category editor, which counts for the next enter
 * only. The enter_category and stay_category events report it.
 */
object EnterTypeTracker {

    private var enterType = "click"

    fun track(enterType: String) {
        this.enterType = enterType
    }

    fun current(): String = enterType.also { enterType = "click" }
}
