/*
 * Opens the profile editor for one user. launch() goes through an ActivityResultLauncher, so the
 * caller that registered that launcher receives this activity's result. createFragment() reads
 * back the same "user_id" extra.
 */
package com.bytedance.buzzvideo.profile.impl.ui.edit

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.annotation.RouteUri
import unnamed.ProfileEditFragment
import unnamed.getLongExtraOpt

@RouteUri("//user_profile_edit")
class ProfileEditActivity : SwipeDismissActivity<ProfileEditFragment>() {
  companion object Launcher {
    fun launch(
      activityResultLauncher: ActivityResultLauncher<Intent>,
      context: Context,
      userId: Long
    ) {
      val intent = Intent(context, ProfileEditActivity::class.java)
      intent.putExtra("user_id", userId)
      // Starts the activity through the caller's result launcher, not through
      // context.startActivity.
      activityResultLauncher.launch(intent)
    }
  }

  override fun createFragment(): ProfileEditFragment {
    // The key must match the one launch() writes. An intent without it, such as one opened through
    // the router, yields user id 0.
    val userId = intent.getLongExtraOpt("user_id", 0L)
    return ProfileEditFragment.newInstance(userId)
  }
}
