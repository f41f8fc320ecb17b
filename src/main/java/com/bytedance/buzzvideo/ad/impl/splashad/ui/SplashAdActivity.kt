/*
 * Hosts the splash ad in a container activity: launch starts it with an explicit intent, and
 * onCreate turns off the transition, sets up the window and layout, while createFragment supplies
 * a new SplashAdFragment.
 */
package com.bytedance.buzzvideo.ad.impl.splashad.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.buzzvideo.ad.impl.R
import com.bytedance.common.ui.activity.ContainerActivity
import unnamed.ActivityContentUtils
import unnamed.IntentUtils
import unnamed.SplashAdFragment

class SplashAdActivity : ContainerActivity<SplashAdFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, with the same no-op animation for both enter and exit.
        overridePendingTransition(R.anim.common_none, R.anim.common_none)
        super.onCreate(savedInstanceState)
        ActivityContentUtils.configureWindow(this, true)
        setContentView(R.layout.ad_splash_activity)
    }

    override fun createFragment(): SplashAdFragment {
        return SplashAdFragment.newInstance()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SplashAdActivity::class.java)
            // IntentUtils sets the intent's flags from the given context before startActivity
            // runs.
            IntentUtils.applyContextFlags(intent, context)
            context.startActivity(intent)
        }
    }
}
