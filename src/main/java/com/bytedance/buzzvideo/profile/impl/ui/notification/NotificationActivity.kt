/*
 * Opens the notification list. launch() starts it for a result from a fragment, so the outcome
 * returns to that fragment with the given request code.
 */
package com.bytedance.buzzvideo.profile.impl.ui.notification

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.annotation.RouteUri
import unnamed.NotificationFragment

@RouteUri("//notification_list")
class NotificationActivity : SwipeDismissActivity<NotificationFragment>() {
  companion object Launcher {
    fun launch(fragment: Fragment, requestCode: Int) {
      // Calling startActivityForResult on the fragment routes the result to that fragment rather
      // than to its host activity.
      fragment.startActivityForResult(Intent(fragment.context, NotificationActivity::class.java), requestCode)
    }
  }

  override fun createFragment(): NotificationFragment {
    return NotificationFragment.newInstance()
  }
}
