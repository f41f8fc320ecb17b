/*
 * Opens a user's follow list, either following or followers. launch() stores the user id and the
 * list type's ordinal. It copies the calling activity's event parameters, then adds "enter_type"
 * and a "click_by" value chosen from the list type. createFragment() decodes these extras with
 * fallback defaults.
 */
package com.bytedance.buzzvideo.profile.impl.ui.follow

import android.content.Context
import android.content.Intent
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.FollowListFragment
import unnamed.FollowListType
import unnamed.getActivityIntent
import unnamed.getEventParamsBundle
import unnamed.putEventParamString
import unnamed.putEventParamsBundle

class FollowListActivity : SwipeDismissActivity<FollowListFragment>() {
  companion object Launcher {
    const val PARAM_USER_ID = "PARAM_USER_ID"
    const val PARAM_LIST_TYPE_ORDINAL = "PARAM_LIST_TYPE_ORDINAL"
    fun launch(
      context: Context,
      userId: Long,
      listType: FollowListType,
      enterType: String?
    ) {
      val intent = Intent(context, FollowListActivity::class.java)
      intent.putExtra(PARAM_USER_ID, userId)
      // The enum is stored by ordinal. Reordering FollowListType therefore changes which list a
      // stored value selects.
      intent.putExtra(PARAM_LIST_TYPE_ORDINAL, listType.ordinal)
      // carry over the event params of the calling activity
      context.getActivityIntent()?.run {
        // If the context has no activity intent, or that intent carries no event bundle, nothing
        // is copied.
        getEventParamsBundle()?.let { bundle ->
          intent.putEventParamsBundle(bundle)
        }
      }
      intent.putEventParamString("enter_type", enterType)
      // For example, FOLLOWING_USER gives "homepage_following_list". Every other type, FANS
      // included, gives "homepage_followers_list".
      intent.putEventParamString(
        "click_by",
        if (listType == FollowListType.FOLLOWING_USER) "homepage_following_list" else "homepage_followers_list"
      )
      context.startActivity(intent)
    }
  }

  override fun createFragment(): FollowListFragment {
    return FollowListFragment.newInstance(
      intent.getLongExtra(PARAM_USER_ID, 0L),
      intent.getIntExtra(PARAM_LIST_TYPE_ORDINAL, FollowListType.FANS.ordinal)
    )
  }
}
