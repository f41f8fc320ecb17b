/*
 * Hosts a video ad's page as a single VideoAdFragment. launch stores the ad, puts url, title,
 * event tag, launch time and play position into the intent, and starts this activity.
 * createFragment reads the same keys back to build the fragment.
 */
package com.bytedance.buzzvideo.ad.impl.browser

import android.content.Context
import android.content.Intent
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.ui.activity.ContainerActivity
import unnamed.IntentUtils
import unnamed.VideoAdFragment

class VideoAdActivity : ContainerActivity<VideoAdFragment>() {

    /**
     * A missing start_time falls back to fragment creation time, and a missing play_position to 0,
     * the start of the video.
     */
    override fun createFragment(): VideoAdFragment {
        return VideoAdFragment.newInstance(
            intent.getStringExtra("url"),
            intent.getStringExtra("title"),
            intent.getStringExtra("ad_event_tag"),
            intent.getLongExtra("start_time", System.currentTimeMillis()),
            intent.getLongExtra("play_position", 0L)
        )
    }

    companion object {
        // The ad is handed to the fragment through FeedBean's single slot.
        fun launch(context: Context, url: String, title: String, ad: AdFeedBean, eventTag: String, playPosition: Long) {
            FeedBean.putInstance(ad)
            // Every launch argument is non-null in Kotlin, so only an intent built elsewhere can
            // lack these extras.
            val intent = Intent(context, VideoAdActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("ad_event_tag", eventTag)
                .putExtra("start_time", System.currentTimeMillis())
                .putExtra("play_position", playPosition)
            IntentUtils.applyContextFlags(intent, context)
            context.startActivity(intent)
        }
    }
}
