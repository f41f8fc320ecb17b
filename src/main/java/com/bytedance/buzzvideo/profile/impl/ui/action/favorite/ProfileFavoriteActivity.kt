/*
 * Opens the favorites list as a swipe-dismissable activity hosting a list fragment fixed to the
 * FAVOR tab type. launch() packs the default tab index and entry source into the Intent. The class
 * is also registered under a router path.
 */
package com.bytedance.buzzvideo.profile.impl.ui.action.favorite

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.annotation.RouteUri
import unnamed.ListTabType
import unnamed.ProfileActionListFragment
import unnamed.putEventParamString

@RouteUri("//favorite_page")
class ProfileFavoriteActivity : SwipeDismissActivity<ProfileActionListFragment>() {
  companion object Launcher {
    fun launch(context: Context, defaultTabIndex: Int?, enterFrom: String?) {
      // run makes the new Intent the receiver, so each putExtra call and startActivity act on that
      // Intent.
      Intent(context, ProfileFavoriteActivity::class.java).run {
        putExtra("default_tab_index", defaultTabIndex)
        putExtra("enter_from", enterFrom)
        // The same enterFrom value is stored twice: as the plain "enter_from" extra and as the
        // "enter_type" event parameter.
        putEventParamString("enter_type", enterFrom)
        context.startActivity(this)
      }
    }
  }

  /**
   * The tab type is fixed here and does not depend on the extras.
   */
  override fun createFragment(): ProfileActionListFragment {
    return ProfileActionListFragment.newInstance(ListTabType.FAVOR)
  }
}
