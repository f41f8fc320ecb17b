/*
 * Shows a slide-in card with the room owner's name, avatar and a follow button. The card dismisses
 * itself after five seconds, on a tap, or shortly after a follow succeeds. Tapping follow calls
 * FollowHelper with this widget as callback, and a successful onFollowResult writes true to
 * "data_is_followed". Its observer, onChanged, then cross-fades to the followed button. onUnload
 * detaches the observer, stops the timer and slides the card out before removing it from its
 * container. Analytics events are sent on show, on follow success and on tap-dismiss.
 */
package com.bytedance.android.livesdk.chatroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.chatroom.event.UserProfileEvent
import com.bytedance.android.livesdk.chatroom.utils.FollowCallback
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdkapi.TTLiveSDK
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.sdk.widgets.KVData
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import unnamed.DeprecatedStringUtils
import unnamed.EventBuilder
import unnamed.EventBus2
import unnamed.FollowHelper
import unnamed.FollowPair
import unnamed.GlobalDataStore
import unnamed.LiveLogFilterManager
import unnamed.LiveStreamInfo
import unnamed.CommonParams2
import unnamed.RequestIdLogFilter

/**
 * 左侧展示的关注按钮的 widget
 */
class FollowGuideWidget : LiveRecyclableWidget(), Observer<KVData>, FollowCallback {
    /**
     * Read from the data center's "data_room" entry in onLoad; its owner supplies the name, avatar
     * and follow target.
     */
    private var room: Room? = null
    /**
     * The two buttons share a spot: the follow button starts opaque and visible, the followed
     * button hidden, and showFollowedAnimation swaps them by cross-fading alpha.
     */
    private var followButton: TextView? = null
    private var followedButton: TextView? = null


    /**
     * Auto-dismiss timer started in onLoad and cancelled by onUnload and dismissGuide.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.ttlive_widget_follow_guide

    override fun onLoad(objects: Array<Any?>?) {
        this.room = dataCenter?.get("data_room") as Room?
        val owner = room?.owner

        findViewById<TextView>(R.id.authorNameTv)?.text = (owner?.nickName)

        LiveImageUtils.loadImage(findViewById<ImageView>(R.id.avatarIv), owner?.avatarThumb,
                R.drawable.ttlive_ic_default_head_small)

        followButton = findViewById<TextView>(R.id.followBt)?.apply {
            this.setOnClickListener {
                followAnchor()
            }
            alpha = 1f
            visibility = View.VISIBLE
        }

        followedButton = findViewById<TextView>(R.id.followedBt)?.apply {
            // The followed button gets a fixed tinted background and stays GONE until a follow
            // succeeds.
            val bgColor = ContextCompat.getColor(context, R.color.ttlive_N100_4)
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(bgColor))
            visibility = View.GONE
        }

        // A tap on the card outside the follow button, which has its own listener, closes it
        // through dismissGuide.
        contentView?.setOnClickListener {
            dismissGuide()
        }

        // Runs 5000 ms with 1000 ms ticks; the ticks do nothing, so the card simply unloads five
        // seconds after load.
        this.countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                onUnload()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.also { it.start() }

        contentView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ttlive_slide_left_in))

        // Registered only after the buttons are bound, since a change on this key drives their
        // animation.
        dataCenter.observe("data_is_followed", this)
        EventBuilder.create("live_follow_popup_show").apply {
            withoutPrefix()
            addTypedParam(GlobalDataStore.getGlobalData(CommonParams2::class.java))
            sendAsync()
        }
    }

    override fun onUnload() {
        // Detached first so a later follow-state change cannot start the cross-fade on a card
        // being torn down.
        dataCenter?.removeObserver(this)

        countDownTimer?.cancel()

        // The exit runs only while the view is valid and both context and content view exist;
        // otherwise nothing is removed here.
        if (isViewValid) {
            context?.let {
                contentView?.let { contentView ->
                    val anim = AnimationUtils.loadAnimation(it, R.anim.ttlive_slide_left_out)
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            // Removal and hiding wait for the slide-out to end so the exit
                            // animation stays visible.
                            containerView?.removeView(this@FollowGuideWidget.contentView)
                            containerView?.isVisible = false
                        }

                        override fun onAnimationStart(animation: Animation?) {}

                    })
                    contentView.startAnimation(anim)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onChanged(it: KVData?) {
        when (it?.key) {
            "data_is_followed" -> if (it.getData<Boolean?>() == true) {
                showFollowedAnimation()
            }
        }
    }

    private fun followAnchor() {
        // Owners already followed are skipped, so no second follow request is sent.
        if (room?.owner?.isFollowing == true) {
            return
        }

        FollowHelper.follow(context, room!!.id, room!!.ownerUserId, this)
    }

    /**
     * Closes the card at the user's request, then posts the profile-card event.
     */
    private fun dismissGuide() {
        countDownTimer?.cancel()
        onUnload()
        sendFollowPopupLog()
    }

    private fun showFollowedAnimation() {
        // Skips when the view is invalid or the container is empty, such as after onUnload's
        // slide-out has removed the content view, if it was the only child.
        if (isViewValid && containerView.childCount > 0) {
            followedButton?.alpha = 0f
            followedButton?.isVisible = true

            // 300 ms cross-fade: at a fraction of 0.25, the follow button is at alpha 0.75 and the
            // followed button at 0.25.
            val anim = ValueAnimator.ofFloat(0f, 1f)

            anim.duration = 300
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // After the fade, the follow button leaves the layout and the card unloads 500
                    // ms later, about 0.8 s after the follow state changed.
                    followButton?.isVisible = false
                    followedButton?.postDelayed(object : Runnable {
                        override fun run() {
                            onUnload()
                        }
                    }, 500)
                }
            })

            anim.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                followButton?.alpha = 1 - fraction
                followedButton?.alpha = fraction
            }

            anim.start()
        }
    }

    private fun sendFollowPopupLog() {
        // Nothing is posted when no room was loaded.
        room?.let { room ->
            val owner: User = room.owner
            val event = UserProfileEvent(owner.id)
            val extra = HashMap<String, String?>()

            val liveService = TTLiveSDK.getLiveService()

            // The entry-source fields are added only when they are not blank.
            if (!DeprecatedStringUtils.isBlankText(liveService?.getLiveOntologyRecord()?.enterFromMerge)) {
                extra["enter_from_merge"] = liveService?.getLiveOntologyRecord()?.enterFromMerge
            }

            if (!DeprecatedStringUtils.isBlankText(liveService?.getLiveOntologyRecord()?.enterMethod)) {
                extra["enter_method"] = liveService?.getLiveOntologyRecord()?.enterMethod
            }

            extra["anchor_id"] = room.ownerUserId.toString()
            extra["room_id"] = room.id.toString()
            extra["action_type"] = dataCenter.get("log_action_type", null)
            val filter = LiveLogFilterManager.getInstance().getFilter(Room::class.java)
            // request_id and video_id are copied only when the Room log filter is a
            // RequestIdLogFilter and each value is a String; otherwise those keys are absent.
            if (filter is RequestIdLogFilter) {
                val requestId = filter.map["request_id"]
                if (requestId is String) {
                    extra["request_id"] = requestId as String
                }

                val videoId = filter.map["video_id"]
                if (videoId is String) {
                    extra["video_id"] = videoId as String
                }
            }
            extra["request_page"] = "follow_popup"
            extra["to_user_id"] = room.ownerUserId.toString()
            extra["position"] = "follow_popup_anchor_profile_card"
            event.setClickUserPosition("follow_popup")
            // The extras map travels as the event's rank info together with the popup position and
            // source.
            event.mRankInfo = extra
            event.mSource = "follow_popup_anchor_profile_card"
            event.setNeedReplacePosition(true)
            EventBus2.getInstance().post(event)
        }
    }

    override fun onFollowResult(followPair: FollowPair?) {
        // A failed or null result changes nothing, and the card stays until the timer or a tap
        // closes it.
        if (followPair?.isSuccess == true) {
            // Writing the flag triggers onChanged through the observer set in onLoad, which plays
            // the followed animation.
            dataCenter.put("data_is_followed", true)
            EventBuilder.create("livesdk_follow").apply {
                withoutPrefix()
                addTypedParam(GlobalDataStore.getGlobalData(CommonParams2::class.java))
                putString("position", "follow_popup")
                sendAsync()
            }
        }
    }

    /**
     * No setup happens at init; all view binding is done in onLoad.
     */
    override fun onInit(args: Array<Any?>?) {}
}
