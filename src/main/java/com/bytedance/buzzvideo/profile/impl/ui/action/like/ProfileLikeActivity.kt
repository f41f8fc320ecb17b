/*
 * Opens the liked-items list, with its fragment fixed to the LIKE tab type. Unlike the favorite
 * and history launchers, launch() takes non-null arguments. It also writes no "enter_from" extra;
 * the entry source goes only into the "enter_type" event parameter.
 */
package com.bytedance.buzzvideo.profile.impl.ui.action.like

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.ListTabType
import unnamed.ProfileActionListFragment
import unnamed.putEventParamString

class ProfileLikeActivity : SwipeDismissActivity<ProfileActionListFragment>() {
  companion object Launcher {
    fun launch(context: Context, defaultTabIndex: Int, enterType: String) {
      val intent = Intent(context, ProfileLikeActivity::class.java)
      intent.putExtra("default_tab_index", defaultTabIndex)
      intent.putEventParamString("enter_type", enterType)
      context.startActivity(intent)
    }
  }

  override fun createFragment(): ProfileActionListFragment {
    return ProfileActionListFragment.newInstance(ListTabType.LIKE)
  }
}
