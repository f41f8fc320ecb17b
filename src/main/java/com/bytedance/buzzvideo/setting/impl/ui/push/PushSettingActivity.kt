/*
 * Hosts PushSettingFragment in a swipe-to-dismiss activity; start launches it with an explicit
 * intent from any Context, and createFragment returns a fresh fragment for the base class.
 */
package com.bytedance.buzzvideo.setting.impl.ui.push

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.PushSettingFragment

class PushSettingActivity : SwipeDismissActivity<PushSettingFragment>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PushSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): PushSettingFragment {
        return PushSettingFragment.newInstance()
    }
}
