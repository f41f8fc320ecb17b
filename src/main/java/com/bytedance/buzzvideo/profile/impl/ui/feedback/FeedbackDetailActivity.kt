/*
 * Opens one feedback item. launch() builds its Intent from the same router path this class
 * registers. createFragment() then reads "position" and the optional "id" back through a
 * router-wrapped bundle of the extras.
 */
package com.bytedance.buzzvideo.profile.impl.ui.feedback

import android.content.Context
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.SmartRouter
import com.bytedance.router.annotation.RouteUri
import unnamed.FeedbackDetailFragment

@RouteUri("//feedback_detail")
class FeedbackDetailActivity : SwipeDismissActivity<FeedbackDetailFragment>() {
  companion object Launcher {
    fun launch(context: Context, position: String, id: String?) {
      val intent = SmartRouter.buildRoute(context, "//feedback_detail").buildIntent()
      intent.putExtra("position", position)
      // The id is written only when it is non-null, so an absent id reads back as null in
      // createFragment().
      id?.let {
        intent.putExtra("id", it)
      }
      context.startActivity(intent)
    }
  }

  /**
   * Built lazily on first access, which happens in createFragment() once the activity's intent is
   * available.
   */
  val bundle by lazy {
    SmartRouter.smartBundle(intent.extras)
  }

  override fun createFragment(): FeedbackDetailFragment {
    return FeedbackDetailFragment.newInstance(bundle.getString("position"), bundle.getString("id"))
  }
}
