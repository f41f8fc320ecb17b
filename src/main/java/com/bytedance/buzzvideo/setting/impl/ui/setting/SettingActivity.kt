/*
 * Hosts SettingFragment in a swipe-to-dismiss activity registered under a router URI, so start
 * opens it by route.
 */
package com.bytedance.buzzvideo.setting.impl.ui.setting

import android.content.Context
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.SmartRouter
import com.bytedance.router.annotation.RouteUri
import unnamed.SettingFragment

@RouteUri("//topbuzz/setting")
class SettingActivity: SwipeDismissActivity<SettingFragment>() {

    companion object {
        fun start(context: Context) {
            // Uses the same route string as the RouteUri annotation, so the router resolves the
            // built intent to this activity rather than an explicit class reference.
            val intent = SmartRouter.buildRoute(context, "//topbuzz/setting").buildIntent()
            context.startActivity(intent)
        }
    }

    override fun createFragment(): SettingFragment {
        return SettingFragment.newInstance()
    }
}
