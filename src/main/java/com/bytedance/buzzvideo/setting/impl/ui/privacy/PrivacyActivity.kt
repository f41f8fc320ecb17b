/*
 * Hosts PrivacySettingsFragment in a swipe-to-dismiss activity launched through a calling
 * Fragment; the hosted fragment comes from its createFragment factory rather than the newInstance
 * used by the other settings activities.
 */
package com.bytedance.buzzvideo.setting.impl.ui.privacy

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.PrivacySettingsFragment

class PrivacyActivity : SwipeDismissActivity<PrivacySettingsFragment>() {

    companion object {
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, PrivacyActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    override fun createFragment(): PrivacySettingsFragment {
        return PrivacySettingsFragment.createFragment()
    }
}
