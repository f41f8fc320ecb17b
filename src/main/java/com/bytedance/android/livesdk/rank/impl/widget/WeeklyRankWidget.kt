/*
 * Shows the room's weekly rank as a tappable label. onLoad takes an optional initial rank from its
 * args and subscribes to weekly rank messages, and each message rewrites the label through
 * updateRankText. A tap opens a weekly rank dialog, cached per owner and room, and reports a click
 * event. onUnload dismisses the dialog and unsubscribes.
 */
package com.bytedance.android.livesdk.rank.impl.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys
import com.bytedance.android.livesdk.rank.impl.R
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget
import com.ss.ugc.live.sdk.message.data.IMessage
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager
import com.ss.ugc.live.sdk.message.interfaces.OnMessageListener
import kotlin.math.max
import unnamed.EventBuilder
import unnamed.LiveStreamInfoEvent
import unnamed.MessageType
import unnamed.RoomWeeklyRankMessage
import unnamed.ScreenUtils
import unnamed.SessionHolder
import unnamed.WeeklyRankDialog

class WeeklyRankWidget : LiveRecyclableWidget(), OnMessageListener {

    private lateinit var container: ConstraintLayout
    private lateinit var fireIcon: ImageView
    private lateinit var weeklyRankingTv: TextView
    /**
     * Cached between taps; showRankDialog rebuilds it when the current room's owner or id differs
     * from the cached one.
     */
    private var rankDialog: WeeklyRankDialog? = null

    override fun getLayoutId(): Int =
        R.layout.ttlive_module_live_room_weekly_ranking

    override fun onInit(args: Array<Any>?) {
        fireIcon = findViewById(R.id.live_ic_fire)
        container = findViewById(R.id.live_weekly_ranking_container)
        weeklyRankingTv = findViewById(R.id.live_weekly_rank_tv)
        fireIcon.setImageDrawable(
            VectorDrawableCompat.create(
                context.resources,
                R.drawable.ttlive_ic_fire,
                context.theme
            )
        )
    }

    override fun onLoad(args: Array<Any>?) {
        // Without a rank argument the label stays hidden until the first weekly rank message
        // arrives, because updateRankText makes it visible.
        if (args == null || args.isEmpty()) {
            container.visibility = View.GONE
        } else {
            // The first argument must be a Long; any other type throws ClassCastException.
            updateRankText(args[0] as Long)
        }
        val messageManager =
            dataCenter.get<IMessageManager?>("data_message_manager", null)
        messageManager?.addMessageListener(
            MessageType.ROOM_WEEKLY_RANK_MESSAGE.intType,
            this
        )
        container.setOnClickListener {
            showRankDialog()
            reportRankListClick()
        }
    }

    private fun showRankDialog() {
        val room = dataCenter.get<Room?>(
            "data_room",
            null
        )
        // Recreate the dialog when the room or its owner changed
        if (rankDialog == null || rankDialog!!.ownerId != room?.ownerUserId || rankDialog!!.roomId != room?.id) {
            // With no room in the data center nothing is built: an existing dialog is kept and
            // shown, and if there is none the tap opens nothing.
            room?.let {
                rankDialog = WeeklyRankDialog.factory(
                    it.ownerUserId,
                    it.id,
                    dataCenter
                )
            }
        }
        // Comparing with false skips the call both when the dialog is null and when it is already
        // showing.
        if (rankDialog?.isShowing == false) {
            // Assumes the widget's context is a FragmentActivity; any other context makes the cast
            // throw.
            rankDialog?.show(
                (context as FragmentActivity).supportFragmentManager,
                "weekly_rank_dialog"
            )
        }
    }

    private fun reportRankListClick() {
        val info = dataChannel?.getValue(
            LiveStreamInfoEvent::class.java
        )
        val config = SessionHolder.getInstance().enterRoomSession.enterRoomConfig
        EventBuilder.create("live_anchor_rank_list_click").let { builder ->
            builder.applyCommonParams()
            builder.buildString("position", "diamonds_card")
            builder.buildString("text", weeklyRankingTv.text.toString())
            builder.buildString("enter_from_merge", config.roomsData.enterFromMerge)
            builder.buildString("enter_method", config.roomsData.enterMethod)
            builder.buildString("request_id", config.roomsData.requestId)
            builder.addTypedParam(info)
            builder.report()
        }
    }

    override fun onMessage(message: IMessage?) {
        if (message is RoomWeeklyRankMessage) {
            updateRankText(message.roomWeeklyRank)
        }
    }

    private fun updateRankText(rank: Long) {
        if (container.visibility == View.GONE) {
            container.visibility = View.VISIBLE
        }
        // The configured count is raised to at least 20: a config of 10 gives 20, and a config of
        // 50 gives 50.
        val countOfTop = max(LiveConfigSettingKeys.LIVE_ENABLE_ANCHOR_LIST_CONFIG.getValue().getCountOfTop(), 20).toLong();
        // Ranks outside 1..countOfTop show the generic text. With countOfTop 20, rank 15 shows the
        // top-k text for 15, while 0 or 25 show the generic one.
        if (rank < 1 || countOfTop < rank) {
            weeklyRankingTv.text = ScreenUtils.getString(R.string.pm_weekly_rank)
        } else {
            weeklyRankingTv.text = context.resources.getString(R.string.pm_top_k, rank.toString())
        }
    }

    /**
     * Mirrors onLoad by dismissing any open dialog and removing the same listener registration.
     */
    override fun onUnload() {
        rankDialog?.dismiss()
        val messageManager =
            dataCenter.get<IMessageManager?>("data_message_manager", null)
        messageManager?.removeMessageListener(
            MessageType.ROOM_WEEKLY_RANK_MESSAGE.intType,
            this
        )
    }
}
