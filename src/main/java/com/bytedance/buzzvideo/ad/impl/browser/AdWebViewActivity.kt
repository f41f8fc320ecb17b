/*
 * Hosts the ad landing page as a single AdWebPageFragment. launch stores the ad, packs url, title,
 * event tag and launch time into the intent, and starts this activity. createFragment later reads
 * those extras back under the same keys.
 */
package com.bytedance.buzzvideo.ad.impl.browser

import android.content.Context
import android.content.Intent
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.ui.activity.ContainerActivity
import unnamed.AdWebPageFragment
import unnamed.IntentUtils

class AdWebViewActivity : ContainerActivity<AdWebPageFragment>() {

    /**
     * A missing url, title or ad_event_tag arrives as null, and a missing start_time falls back to
     * the moment the fragment is created.
     */
    override fun createFragment(): AdWebPageFragment {
        return AdWebPageFragment.newInstance(
            intent.getStringExtra("url"),
            intent.getStringExtra("title"),
            intent.getStringExtra("ad_event_tag"),
            intent.getLongExtra("start_time", System.currentTimeMillis())
        )
    }

    companion object {
        // The ad is handed to the fragment through FeedBean's single slot.
        fun launch(context: Context, url: String, title: String?, ad: AdFeedBean?, eventTag: String?) {
            FeedBean.putInstance(ad)
            // start_time is taken here, before the activity exists, so the fragment receives the
            // time launch was called.
            val intent = Intent(context, AdWebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("ad_event_tag", eventTag)
                .putExtra("start_time", System.currentTimeMillis())
            IntentUtils.applyContextFlags(intent, context)
            context.startActivity(intent)
        }
    }
}
