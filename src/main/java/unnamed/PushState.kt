package unnamed

/**
 * Whether this launch of the app came from a push notification click.
 */
class PushState private constructor() {
    @Volatile
    private var fromPush = false

    fun setFromPush(fromPush: Boolean) {
        this.fromPush = fromPush
    }

    companion object {
        private val INSTANCE = PushState()

        @JvmStatic
        fun getInstance(): PushState = INSTANCE
    }
}
