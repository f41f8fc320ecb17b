/*
 * Opens the viewing history list as a swipe-dismissable activity whose fragment is fixed to the
 * HISTORY tab type. launch() has no router path to go through.
 */
package com.bytedance.buzzvideo.profile.impl.ui.action.history

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.ListTabType
import unnamed.ProfileActionListFragment
import unnamed.putEventParamString

class ProfileHistoryActivity : SwipeDismissActivity<ProfileActionListFragment>() {
  companion object Launcher {
    fun launch(context: Context, defaultTabIndex: Int?, enterFrom: String?) {
      val intent = Intent(context, ProfileHistoryActivity::class.java)
      intent.putExtra("default_tab_index", defaultTabIndex)
      intent.putExtra("enter_from", enterFrom)
      // enterFrom is stored both as a plain extra and as the "enter_type" event parameter.
      intent.putEventParamString("enter_type", enterFrom)
      context.startActivity(intent)
    }
  }

  /**
   * None of the launch extras are read here.
   */
  override fun createFragment(): ProfileActionListFragment {
    return ProfileActionListFragment.newInstance(ListTabType.HISTORY)
  }
}
