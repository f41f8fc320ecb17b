/*
 * A recyclable live-room widget that shows the owner avatar of the room stored in the top entry of
 * EnterRoomStack and, when tapped, switches to that room. onInit peeks the config and reads
 * dataRoom from the data center. onLoad fades the view in, fetches the room to load its avatar,
 * and schedules a fade-out after 20 seconds. A tap runs hideBackRoom, which fetches again and
 * posts an EnterRoomParams event. onUnload disposes the avatar request and cancels the pending
 * fade-out, and fadeOut also calls it when its animation ends.
 */
package com.bytedance.android.livesdk.chatroom.backroom.micbackwidget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.session.EnterRoomConfig
import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.ApiServices
import unnamed.EnterRoomParams
import unnamed.EnterRoomStack
import unnamed.EventBus2
import io.reactivex.schedulers.Schedulers
import unnamed.SessionHolder
import unnamed.DimenUtils.dpToPx
import unnamed.findActivity

class RoomBackRoomWidget : LiveRecyclableWidget() {

    /**
     * Read from the data center key "data_room" in onInit, and its id is later written into the
     * saved config's shareCount.
     */
    var dataRoom: Room? = null
    private var avatarView: ImageView? = null
    private var room: Room? = null
    private var roomDisposable: Disposable? = null
    /**
     * Kept as a field so that onUnload can remove the same instance that onLoad posted.
     */
    private val fadeOutRunnable = Runnable { fadeOut() }
    var enterRoomConfig: EnterRoomConfig? = null
    override fun getLayoutId(): Int = R.layout.ttlive_room_back_room
    override fun onInit(args: Array<out Any>?) {
        // peekConfig leaves the config on the stack, so hideBackRoom can peek the same entry
        // later.
        enterRoomConfig = EnterRoomStack.peekConfig()
        dataRoom = dataCenter?.get("data_room", null)
    }

    @SuppressLint("Recycle", "CheckResult")
    override fun onLoad(args: Array<out Any>?) {
        // Animates alpha from 0 to 1 over 150 ms.
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeInAnimator.addUpdateListener {
            contentView?.run {
                alpha = it.animatedValue as Float
            }
        }
        fadeInAnimator.duration = 150
        fadeInAnimator.start()
        avatarView = (contentView.findViewById(R.id.back_room_anchor_avatar) as ImageView?)
        val roomParams = HashMap<String, String>()
        // The id is lastModified as a string; if the config or roomsData is null, Kotlin's
        // nullable toString sends "null".
        roomParams.put("room_id", enterRoomConfig?.roomsData?.lastModified.toString())

        // Only subscribeOn is set, so the consumer runs on the IO thread, which is why the image
        // load below is posted to the UI thread; if findActivity returns null, no avatar is
        // loaded.
        roomDisposable = ApiServices.getRoomApi().fetchRoom(roomParams).subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                room = it.data
                context.findActivity()?.runOnUiThread { LiveImageUtils.loadImage(avatarView, room?.owner?.avatarThumb, dpToPx(23f), dpToPx(23f), R.drawable.ttlive_ic_default_head_small) }
            }, PrintErrorConsumer())


        contentView.setOnClickListener {
            hideBackRoom()
        }
        // 20000 ms is 20 seconds after load, unless onUnload removes the runnable first.
        contentView.postDelayed(fadeOutRunnable, 20000)

    }

    override fun onUnload() {
        roomDisposable?.dispose()
        contentView?.removeCallbacks(fadeOutRunnable)
    }


    // Hides the widget and enters the previous room from the stack
    @SuppressLint("CheckResult")
    private fun hideBackRoom() {
        // The view is hidden before the stack check, so with an empty stack a tap only hides the
        // widget.
        contentView?.run {
            visibility = View.GONE
        }

        if (EnterRoomStack.depth() == 0) {
            return
        }
        val lastConfig = EnterRoomStack.peekConfig()

        lastConfig?.roomsData?.apply {
            // Stores the current room's id in the saved config's shareCount, or 0 when dataRoom
            // is null.
            shareCount = dataRoom?.id ?: 0L
        }
        val roomId = HashMap<String, String>()
        roomId.put("room_id", lastConfig?.roomsData?.lastModified.toString())
        // The config is still on the stack here. On success, it is popped and the session is set
        // before EnterRoomParams is posted; on error, nothing happens.
        ApiServices.getRoomApi().fetchRoom(roomId).subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                lastConfig?.run {
                    EnterRoomStack.popConfig()
                    SessionHolder.getInstance()
                        .setSession(EnterRoomLinkSession.create(lastConfig))
                    // The event carries lastModified as the room id, together with the whole
                    // config.
                    EventBus2.getInstance().post(EnterRoomParams(lastConfig.roomsData.lastModified, lastConfig))
                }
            }, IgnoreErrorConsumer())

    }

    private fun fadeOut() {
        contentView?.run {
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.addUpdateListener() {
                contentView?.run {
                    alpha = it.animatedValue as Float
                }
                // Slides the view out to the left while fading
                contentView?.translationX = ((it.animatedValue as Float) - 1) * width
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    contentView?.run {
                        visibility = View.GONE
                    }
                    // onUnload only releases the request and the pending fade-out, so the widget ends up only hidden.
                    onUnload()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
            animator.duration = 150
            animator.start()
        }
    }

    /**
     * Discards any error from the back-navigation fetch.
     */
    class IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {}
    }

    /**
     * Errors from the avatar fetch are printed, and the avatar is not loaded.
     */
    class PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
