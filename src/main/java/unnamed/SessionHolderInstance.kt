package unnamed

import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession

/**
 * Holds the session of the room entry under way; the entry that starts a room sets it.
 */
class SessionHolderInstance {
    private var session: EnterRoomLinkSession? = null

    fun setSession(session: EnterRoomLinkSession?) {
        this.session = session
    }

    fun getSession(): EnterRoomLinkSession? = session

    companion object {
        private val instance = SessionHolderInstance()

        @JvmStatic
        fun getInstance(): SessionHolderInstance = instance
    }
}
