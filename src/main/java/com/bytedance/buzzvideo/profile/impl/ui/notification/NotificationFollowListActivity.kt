/*
 * Hosts the notification follow-list fragment under the "//notification_detail" route. It hands
 * the entire launching Intent to the fragment factory, which reads its own arguments from it.
 */
package com.bytedance.buzzvideo.profile.impl.ui.notification

import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.annotation.RouteUri
import unnamed.NotificationFollowListFragment

@RouteUri("//notification_detail")
class NotificationFollowListActivity : SwipeDismissActivity<NotificationFollowListFragment>() {
  override fun createFragment(): NotificationFollowListFragment {
    return NotificationFollowListFragment.newInstance(this.intent)
  }
}
