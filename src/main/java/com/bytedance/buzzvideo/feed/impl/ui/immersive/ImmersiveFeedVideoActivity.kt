/*
 * Swipe-dismissable screen hosting an ImmersiveFeedVideoFragment for one feed item. start parks
 * the FeedBean with FeedBean.putInstance and sends the group id and source category in the intent.
 * createFragment takes the bean back and passes it on together with the group id, which defaults
 * to 0L, and the category name, which defaults to empty.
 */
package com.bytedance.buzzvideo.feed.impl.ui.immersive

import android.content.Context
import android.content.Intent
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.annotation.RouteUri
import unnamed.ImmersiveFeedVideoFragment
import unnamed.getLongExtraOpt

@RouteUri("//topbuzz/immersive_video")
class ImmersiveFeedVideoActivity : SwipeDismissActivity<ImmersiveFeedVideoFragment>() {

    override fun createFragment(): ImmersiveFeedVideoFragment =
        ImmersiveFeedVideoFragment.FACTORY.create(
            intent.getLongExtraOpt("group_id", 0L),
            FeedBean.takeInstance(),
            intent.getStringExtra("source_category_name") ?: ""
        )


    companion object {
        fun start(context: Context, feedBean: FeedBean, sourceCategoryName: String) {
            // Must come before startActivity, because createFragment pulls the bean from this slot
            // and not from the intent.
            FeedBean.putInstance(feedBean)

            context.startActivity(Intent(context, ImmersiveFeedVideoActivity::class.java).apply {
                putExtra("group_id", feedBean.groupId)
                putExtra("source_category_name", sourceCategoryName)
            })
        }
    }
}
