/*
 * Shows one user of an hourly rank as a bordered avatar, a score line and a name, drawn larger
 * when flagged as top. The init block inflates the layout into this view first, and bindItem then
 * finds those children to resize the avatar, mask and border, fill in the text, load the avatar
 * and show a live ring and indicator only for users with a positive room id.
 */
package com.bytedance.android.livesdk.rank.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bytedance.android.live.core.widget.HSImageView
import com.bytedance.android.live.core.widget.LiveTextView
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils
import com.bytedance.android.livesdk.rank.impl.R
import com.bytedance.android.livesdk.rank.impl.api.model.HourlyRank
import com.bytedance.common.utility.UIUtils
import unnamed.ImageBinder

class SinglePrimaryTopView : LinearLayout {
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context,
    attrs,
    defStyle
  )

  init {
    // Attaching to this LinearLayout is what lets bindItem find the inflated children with
    // findViewById.
    LayoutInflater.from(context).inflate(R.layout.ttlive_rank_view_primary_top, this, true)
    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
  }

  fun bindItem(item: HourlyRank?, isTop: Boolean, clickListener: (HourlyRank) -> Unit) {
    // A null item leaves every earlier binding and click listener in place.
    item ?: return

    // For example, a top item gets 57dp and any other item 50dp, converted to pixels and truncated
    // to an Int.
    val avatarSize = UIUtils.dip2Px(context, if(isTop) 57F else 50F).toInt()
    findViewById<ImageView>(R.id.user_avatar).apply {
      val params = layoutParams.apply {
        width = avatarSize
        height = avatarSize
      }
      // Assigning layoutParams back, rather than only mutating them, makes the view request a new
      // layout.
      layoutParams = params
    }
    findViewById<View>(R.id.mask).apply {
      val params = layoutParams.apply {
        width = avatarSize
        height = avatarSize
      }
      layoutParams = params
    }
    findViewById<HSImageView>(R.id.iv_avatar_border).apply {
      val params = layoutParams.apply {
        // The border is 6dp wider than the avatar, which leaves a 3dp ring on each side.
        width = avatarSize + UIUtils.dip2Px(context, 6F).toInt()
        height = avatarSize + UIUtils.dip2Px(context, 6F).toInt()
      }
      layoutParams = params
    }
    findViewById<LiveTextView>(R.id.user_ticket).text = item.scoreDescription
    findViewById<LiveTextView>(R.id.user_name).text = item.user.displayId
    // The size passed here is the avatar's current width and height, not avatarSize.
    LiveImageUtils.loadImage(
      findViewById<ImageView>(R.id.user_avatar),
      item.user.avatarThumb,
      findViewById<ImageView>(R.id.user_avatar).width,
      findViewById<ImageView>(R.id.user_avatar).height,
        R.drawable.ttlive_img_avatar_empty
    )

    // A positive room id means the user is live right now
    if(item.roomId > 0L) {
      findViewById<HSImageView>(R.id.iv_avatar_border).visibility = View.VISIBLE
      UIUtils.setViewVisibility(findViewById<HSImageView>(R.id.iv_on_going), View.VISIBLE)
      ImageBinder.bindImage(findViewById<HSImageView>(R.id.iv_avatar_border), R.drawable.ttlive_rank_border)
      ImageBinder.bindDynamicImage(findViewById<HSImageView>(R.id.iv_on_going), R.drawable.ttlive_item_rank_top_on_going_hd)
    } else {
      UIUtils.setViewVisibility(findViewById<HSImageView>(R.id.iv_on_going), View.GONE)
      findViewById<HSImageView>(R.id.iv_avatar_border).visibility = View.GONE
    }
    // Each bind replaces the listener, so a click reports the most recently bound item.
    setOnClickListener { clickListener(item) }
  }
}
