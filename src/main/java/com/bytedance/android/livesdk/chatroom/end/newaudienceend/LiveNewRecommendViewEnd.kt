/*
 * Shows up to two recommended live rooms as tappable cards inside a layout inflated into this
 * FrameLayout. On construction it collects the two card views and gives each a shared listener
 * that opens the Room stored in the card's tag, but only once dataCenter has been set. Callers
 * pass a room list to showRooms, which hides both cards for a null or empty list and otherwise
 * fills one or two cards through renderRooms. renderRooms swaps each filled card's listener for
 * one that also notifies iView before opening the room.
 */
package com.bytedance.android.livesdk.chatroom.end.newaudienceend

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.android.live.core.widget.HSImageView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.sdk.widgets.DataCenter
import unnamed.LiveEndHelper
import unnamed.RecommendRoomHelper

class LiveNewRecommendViewEnd(val mContext: Context, attributeSet: AttributeSet?) : FrameLayout(mContext, attributeSet) {

    /**
     * Index 0 is item_1 and index 1 is item_2; showRooms addresses both indices directly, so this
     * list must hold both cards.
     */
    private val itemViews = ArrayList<View>(2)

    var dataCenter: DataCenter? = null
    var iView: IView? = null

    // Declared before init so it exists when the item views get their listeners
    private val itemClickListener: OnClickListener = OnClickListener {
        // Until a DataCenter is assigned, clicks routed here are ignored.
        val dataCenter = dataCenter ?: return@OnClickListener
        val tag = it?.tag
        // Only a tag of type Room, which renderRooms sets, leads to opening a room.
        if (tag is Room) {
            LiveEndHelper.openLiveEndRoom(tag, mContext, dataCenter)
        }
    }

    /**
     * Order matters: bindClickListeners loops over itemViews, so calling it before initItemViews
     * would find the list empty and bind nothing.
     */
    init {
        initItemViews()
        bindClickListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun renderRooms(rooms: List<Room>, maxSize: Int) {
        // maxSize comes from showRooms as 1 or 2, and rooms must hold at least that many entries.
        for (i in 0 until maxSize) {
            val itemView = itemViews[i]
            itemView.visibility = VISIBLE
            val backgroundView = itemView.findViewById<HSImageView>(R.id.background_view)
            var cover = rooms[i]?.cover
            // A room without a cover falls back to its owner's medium avatar; if both are null, no
            // background image is loaded.
            if (cover == null) {
                cover = rooms[i]?.owner?.avatarMedium
            }
            if (cover != null) {
                LiveImageUtils.loadImage(backgroundView, cover, R.drawable.ttlive_bg_empty_anchor_icon, 8)
            }

            var textView = itemView.findViewById<LiveTextView>(R.id.room_title)
            val title = rooms[i]?.title
            if (title != null && title.isNotEmpty()) {
                textView.text = "              " + title
            } else {
                textView.visibility = GONE
            }

            textView = itemView.findViewById(R.id.anchor_name)
            // Unlike the title and cover lookups, this one dereferences owner without a null-safe
            // call.
            val nickName = rooms[i].owner.displayId
            if (nickName != null) {
                if (nickName.isNotEmpty()) {
                    textView.text = nickName
                } else {
                    textView.visibility = GONE
                }
            } else {
                textView.visibility = GONE
            }

            val imageView = itemView.findViewById<ImageView>(R.id.anchor_avatar)
            val avatarThumb = rooms[i].owner.avatarThumb
            if (avatarThumb != null) {
                LiveImageUtils.loadAvatar(imageView, avatarThumb, R.drawable.ttlive_ic_default_head_small)
            }
            // Copies the loop index into a local so each card's lambda opens its own room.
            val itemIndex = i
            // Replaces the shared itemClickListener set in init; this listener also calls
            // iView?.onClickIntoRoom before opening the room.
            itemView.setOnClickListener {
                iView?.onClickIntoRoom()
                LiveEndHelper.openLiveEndRoom(rooms[itemIndex], context, dataCenter)
            }
            // The tag lets itemClickListener find this card's room.
            itemView.tag = rooms[i]
            RecommendRoomHelper.onRoomBound(rooms[i])
        }

    }

    private fun bindClickListeners() {
        if (itemViews.size == 0) {
            return
        }
        for (recommendItemView in itemViews) {
            recommendItemView.setOnClickListener(itemClickListener)
        }
    }

    private fun initItemViews() {
        LayoutInflater.from(mContext).inflate(R.layout.ttlive_view_recommend_end, this)
        findViewById<View>(R.id.item_1).let {
            itemViews.add(it)
        }
        findViewById<View>(R.id.item_2).let {
            itemViews.add(it)
        }
    }

    fun showRooms(rooms: List<Room>?, hideUpper: Boolean) {
        // For example, a null list hides both cards, one room fills card 0 and hides card 1, and
        // three rooms fill both cards while ignoring the third.
        if (rooms == null || rooms.isEmpty() || itemViews.size == 0) {
            itemViews[0].visibility = GONE
            itemViews[1].visibility = GONE
            return
        }

        if (rooms.size == 1) {
            renderRooms(rooms, 1)
            itemViews[1].visibility = GONE
        } else {
            renderRooms(rooms, 2)
        }
    }

    interface IView {
        fun onClickIntoRoom()
    }

}
