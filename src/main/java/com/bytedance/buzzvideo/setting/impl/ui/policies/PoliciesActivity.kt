/*
 * Hosts PolicySettingsFragment in a swipe-to-dismiss activity; start takes a Fragment rather than
 * a Context, building the intent from its context and launching through the fragment itself.
 */
package com.bytedance.buzzvideo.setting.impl.ui.policies

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.PolicySettingsFragment

class PoliciesActivity : SwipeDismissActivity<PolicySettingsFragment>() {
    companion object {
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, PoliciesActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    override fun createFragment(): PolicySettingsFragment {
        return PolicySettingsFragment.newInstance()
    }
}
