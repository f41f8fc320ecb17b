package com.bytedance.android.livesdk.chatroom.end.newaudienceend

import com.bytedance.android.live.room.IRoomService
import com.bytedance.android.livesdkapi.depend.chat.OnBackPressedListener
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback
import com.bytedance.ies.sdk.widgets.DataCenter
import unnamed.FollowHelper
import unnamed.ServiceLocator2

/**
 * The audience end screen's presenter: asks the live server for the ended room as it is now (its
 * audience and whether its anchor is followed) and follows the anchor from the screen. Answers
 * that come after detach are dropped.
 */
class LiveNewAudienceEndPresenter(val dataCenter: DataCenter?, var view: IView?) {
    private var backPressedListener: OnBackPressedListener? = null

    fun setBackPressedListener(listener: OnBackPressedListener?) {
        backPressedListener = listener
    }

    fun refreshRoom(room: Room?) {
        if (room == null) {
            return
        }
        ServiceLocator2.getService(IRoomService::class.java).fetchRoom(room.id, object : IFetchRoomInfoCallback {
            override fun onSuccess(fetched: Room) {
                val current = view ?: return
                current.showRoomViewers(fetched.userCount)
                if (fetched.owner != null) {
                    current.refreshRoomFollow(fetched)
                }
            }

            override fun onFailed() {
            }
        })
    }

    /** A follow the server refuses puts the follow button back. */
    fun follow(room: Room?, enterSource: String?) {
        val owner = room?.owner ?: return
        FollowHelper.follow(null, room.id, owner.id) { pair ->
            if (pair == null) {
                view?.showUnFollowed()
            } else {
                owner.setFollowStatus(pair.followStatus.toLong())
            }
        }
    }

    fun detach() {
        view = null
    }

    interface IView {
        fun showRecommendRooms(rooms: List<Room>)

        fun showRoomViewers(num: Int)

        fun refreshRoomFollow(room: Room)

        fun showUnFollowed()

        fun getRoom(): Room?
    }
}
