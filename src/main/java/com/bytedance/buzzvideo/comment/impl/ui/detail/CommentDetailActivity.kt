/*
 * Hosts the comment detail screen in a swipe-dismissable container. createFragment reads ids, the
 * reply count, the scene and the "from" source from the launching intent. It builds the detail
 * fragment with no input dialog, no highlighted reply and empty event params. The slide-in
 * animation is suppressed when the activity is recreated from saved state; isRestored records
 * this, which is why it must be set before the base onCreate runs.
 */
package com.bytedance.buzzvideo.comment.impl.ui.detail

import android.annotation.SuppressLint
import android.os.Bundle
import com.bytedance.common.ui.activity.ContainerActivity
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.router.annotation.RouteUri
import unnamed.CommentDetailHost
import unnamed.getIntExtraOpt
import unnamed.getLongExtraOpt

@SuppressLint("ActivityLaunch")
@RouteUri("//comment_detail")
class CommentDetailActivity : ContainerActivity<CommentDetailHost>(), SwipeDismissLayout.SwipeDismissPage {

    // 是否从activity重建
    private var isRestored = false

    override val enableSlideDismissAnimation: Boolean = true

    override val swipeDismissEnabled: Boolean = true

    /**
     * Plays the slide-in only on a fresh launch; a recreated activity appears without it.
     */
    override val enableSlideShowAnimation: Boolean
        get() = isRestored.not()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that enableSlideShowAnimation is already correct if the
        // base class reads it during creation.
        isRestored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun createFragment(): CommentDetailHost {
        val intent = intent
        val commentId = intent.getLongExtraOpt("comment_id")
        val groupId = intent.getLongExtraOpt("group_id")
        val itemId = intent.getLongExtraOpt("item_id")
        val mediaId = intent.getLongExtraOpt("media_id")
        val replyCount = intent.getIntExtraOpt("reply_count", 0)
        // A missing container_id falls back to this activity's own containerId.
        val sceneId = intent.getIntExtraOpt("container_id", containerId)
        val buzzPushPosition = intent.getStringExtra("from")

        // Opening from this route never shows the input dialog or highlights a reply: index −1 and
        // id 0 mean none.
        return CommentDetailHost.newInstance(
            commentId = commentId,
            groupId = groupId,
            itemId = itemId,
            mediaId = mediaId,
            replyCount = replyCount,
            sceneId = sceneId,
            buzzPushPosition = buzzPushPosition,
            showInputDialog = false,
            highlightReplyIndex = -1,
            highlightReplyId = 0L,
            eventParams = mutableMapOf()
        )
    }
}
