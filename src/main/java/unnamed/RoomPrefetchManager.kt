/*
 * Starts a room fetch or an enter-room request ahead of time from an EnterRoomConfig, and keeps
 * the outcome until a caller claims it. prefetchRoomIfEnabled checks the setting and resets
 * earlier work. It skips configs that already carry stream data, then starts either a RoomFetcher
 * or an EnterRoomController and keeps the config as pendingConfig. Callbacks forward to the
 * registered listener and record a succeeded or failed state. The deliver methods register a
 * listener, replay any result that arrived earlier, and return the state to idle. The consume
 * methods compare an id against pendingConfig and then clear it.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import com.bytedance.android.livesdk.chatroom.detail.BaseRoomFetcher
import com.bytedance.android.livesdk.chatroom.detail.EnterRoomController
import com.bytedance.android.livesdk.config.LiveSettingKeys
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.session.EnterRoomConfig

class RoomPrefetchManager private constructor() {
    companion object {
        /**
         * A single shared instance, created lazily under synchronization the first time it is
         * accessed.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoomPrefetchManager() }
    }

    /**
     * 缓存EnterRoomConfig
     */
    private var pendingConfig: EnterRoomConfig? = null

    /**
     * Values used by fetchState and enterState; idle means no result is stored, or the stored
     * result has already been replayed.
     */
    private val idleState = 0
    private val succeededState = 1
    private val failedState = 2

    /**
     * Callers can read the controller, but only this class replaces or releases it.
     */
    var enterController: EnterRoomController? = null
        private set
    private var fetcher: RoomFetcher? = null
    /**
     * Set by the deliver methods so that later callbacks reach the caller; reset clears them.
     */
    private var fetchListener: BaseRoomFetcher.FetchListener? = null
    private var enterListener: EnterRoomController.EnterListener? = null

    private var fetchState = idleState
    private var enterState = idleState

    /**
     * Cancels the fetcher, releases the controller and drops the listeners, so results from an
     * earlier prefetch cannot reach a later caller.
     */
    private fun reset() {
        enterState = idleState
        fetchState = idleState
        fetcher?.cancel()
        enterController?.release()
        enterController = null
        fetcher = null
        enterListener = null
        fetchListener = null
    }

    /**
     * Returns the existing fetcher, or builds and starts one with an empty cover URL; its
     * callbacks forward to fetchListener without changing fetchState.
     */
    private fun ensureFetcher(id: Long): RoomFetcher {
        if (fetcher == null) {
            fetcher = RoomFetcher(object : BaseRoomFetcher.FetchListener {
                override fun onFetchFailed(errorCode: Int, errorDesc: String?) {
                    fetchListener?.onFetchFailed(errorCode, errorDesc)
                }

                override fun onFetched(room: Room?) {
                    fetchListener?.onFetched(room)
                }
            }, id, "")
            fetcher?.start()
        }
        return fetcher!!
    }

    /**
     * Whether the config's stream data already carries either stream field.
     */
    private fun hasRoomKey(config: EnterRoomConfig): Boolean {
        return !TextUtils.isEmpty(config.streamData.streamUrl)
                || !TextUtils.isEmpty(config.streamData.streamId)
    }

    /**
     * 判断缓存中的roomId是否与roomsData中的id匹配
     */
    fun consumePendingRoomId(roomId: Long): Boolean {
        // A null pending config gives false for any id. The config is cleared whether or not it
        // matches, so a second call also returns false.
        val match = pendingConfig?.roomsData?.lastModified == roomId
        pendingConfig = null
        return match
    }

    /**
     * 判断缓存中的roomId是否与roomsData中的id匹配
     */
    fun consumePendingRoomIdString(roomId: Long): Boolean {
        // A null roomKind gives false, while non-numeric text makes toLong throw before
        // pendingConfig is cleared.
        val match = pendingConfig?.roomsData?.roomKind?.toLong() == roomId
        pendingConfig = null
        return match
    }

    fun prefetchRoomIfEnabled(config: EnterRoomConfig, intent: Intent) {
        // Prefetch runs only when the setting is exactly 1.
        val isEnabled = LiveSettingKeys.LIVE_PREFETCH_ROOM_INFO.value
        if (isEnabled != 1) {
            return
        }
        // reset runs before the stream check, so a config that carries stream data still cancels
        // the previous prefetch.
        reset()
        // No prefetch when the stream data is already set
        val hasRoomKey = hasRoomKey(config)
        if (hasRoomKey) {
            return
        }
        val roomsData = config.roomsData
        val isVod = roomsData.roomKind
        // A roomKind of "123" marks the room private and fetches id 123. An empty value or "0"
        // falls through to the next branch, which needs lastModified > 0; otherwise nothing starts
        // and pendingConfig stays null.
        if (!TextUtils.isEmpty(isVod) && isVod != "0") {
            roomsData.isPrivate = true
            pendingConfig = config
            startFetch(isVod!!.toLong(), roomsData.coverUrl)
        } else if (roomsData.lastModified > 0) {
            pendingConfig = config
            startEnterRoom(config)
        }
    }

    private fun startEnterRoom(config: EnterRoomConfig) {
        val roomsData = config.roomsData
        // Uses appVersion if it is non-empty. Otherwise it uses backupUrl, with "-" plus cdnName
        // when cdnName is set: backupUrl "a" and cdnName "b" give "a-b". If both are empty, the
        // result is "".
        val cdnHost = when {
            !TextUtils.isEmpty(roomsData.appVersion) -> roomsData.appVersion
            !TextUtils.isEmpty(roomsData.backupUrl) -> when {
                TextUtils.isEmpty(roomsData.cdnName) -> roomsData.backupUrl
                else -> roomsData.backupUrl + "-" + roomsData.cdnName
            }
            else -> ""
        }

        enterController = EnterRoomController(
            object : EnterRoomController.EnterListener {
                override fun onEnterFailed(errorCode: Int, errorDesc: String?, errorPrompt: String?) {
                    enterListener?.onEnterFailed(errorCode, errorDesc, errorPrompt)
                    // The state is recorded so that deliverEnterResult can replay the failure to a
                    // listener that registers later.
                    enterState = failedState
                }

                override fun onEnterSucceed(result: EnterRoomResult) {
                    enterListener?.onEnterSucceed(result)
                    enterState = succeededState
                }
            },
            roomsData.lastModified, config.logData.enterSource, roomsData.platform,
            roomsData.extraTag, roomsData.shareTitle, cdnHost
        )
        enterController?.start()
    }

    private fun startFetch(id: Long, coverUrl: String?) {
        fetcher = RoomFetcher(object : BaseRoomFetcher.FetchListener {
            override fun onFetchFailed(errorCode: Int, errorDesc: String?) {
                fetchListener?.onFetchFailed(errorCode, errorDesc)
                fetchState = failedState
            }

            override fun onFetched(room: Room?) {
                fetchListener?.onFetched(room)
                fetchState = succeededState
            }
        }, id, coverUrl).also { it.start() }
    }

    fun deliverFetchResult(userFetchListener: BaseRoomFetcher.FetchListener) {
        fetchListener = userFetchListener
        // With no fetcher there is nothing to replay, but the listener stays registered for later
        // callbacks.
        val currentFetcher = fetcher ?: return
        when (fetchState) {
            succeededState -> {
                // Replays a result that arrived before any listener, then returns to idle so this
                // path delivers it only once.
                userFetchListener.onFetched(currentFetcher.room)
                fetchState = idleState
            }

            failedState -> {
                val errorInfo = currentFetcher.errorPair
                (errorInfo?.first as? Int)?.let {
                    userFetchListener.onFetchFailed(it, errorInfo.second as? String)
                }
                fetchState = idleState
            }
        }
    }

    fun deliverEnterResult(enterListener: EnterRoomController.EnterListener) {
        this.enterListener = enterListener
        when (enterState) {
            succeededState -> {
                // The success result is read from the current controller rather than kept in this
                // class.
                enterListener.onEnterSucceed(enterController?.result)
                enterState = idleState
            }

            failedState -> {
                // The failure is replayed only when the controller has an error object.
                enterController?.error?.let {
                    enterListener.onEnterFailed(it.code, it.message, it.detail)
                }
                enterState = idleState
            }
        }
    }
}
