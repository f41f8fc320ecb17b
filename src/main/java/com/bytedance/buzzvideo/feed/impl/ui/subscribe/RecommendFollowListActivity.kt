/*
 * Hosts a recommended-follow list in a swipe-to-dismiss screen. The base activity is given a
 * layout id, a container id and a fragment factory. applyLayout binds the layout to this activity.
 * The search click opens a search screen through the FlutterApi service that ClaymoreServiceLoader
 * loads.
 */
package com.bytedance.buzzvideo.feed.impl.ui.subscribe

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.buzzvideo.flutter.api.FlutterApi
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.FeedRecommendFollowActivityBinding
import unnamed.RecommendFollowListFragment
import unnamed.TabUtils

class RecommendFollowListActivity : SwipeDismissActivity<RecommendFollowListFragment>() {
    companion object {
        @JvmField
        val LAUNCHER = RecommendFollowListActivity.Launcher()
    }

    class Launcher {

        fun launch(context: Context) {
            context.startActivity(Intent(context, RecommendFollowListActivity::class.java))
        }
    }

    override val contentLayoutId = R.layout.feed_recommend_follow_activity
    override val containerId = R.id.homeSubscribeContainer

    override fun applyLayout() {
        // Data binding sets the content view and exposes this activity to the layout's bindings.
        // The lifecycle owner lets bound observable values update while the activity is active.
        DataBindingUtil.setContentView<FeedRecommendFollowActivityBinding>(this, contentLayoutId).apply {
            activity = this@RecommendFollowListActivity
            lifecycleOwner = this@RecommendFollowListActivity
        }
    }

    fun onClickSearch(view: View) {
        ClaymoreServiceLoader.loadService(FlutterApi::class.java).startSearchActivity(view.context)
    }

    /**
     * The fragment is created outside the follow tab and is told which tab is current at creation
     * time.
     */
    override fun createFragment(): RecommendFollowListFragment =
        RecommendFollowListFragment.newInstance(
            isInFollowTab = false,
            viewTab = TabUtils.currentTab()
        )

}
