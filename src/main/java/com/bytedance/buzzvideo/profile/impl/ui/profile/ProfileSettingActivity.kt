/*
 * Hosts ProfileSettingFragment and builds it from the user id and comment-list flag in the intent.
 * Missing extras, or a null intent, fall back to 0 and false. startSettingPage launches the
 * activity for a result through the fragment when one is given, otherwise through the activity.
 * When both are null, nothing starts.
 */
package com.bytedance.buzzvideo.profile.impl.ui.profile

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.common.ui.activity.SwipeDismissActivity
import unnamed.ProfileSettingFragment

class ProfileSettingActivity : SwipeDismissActivity<ProfileSettingFragment>() {

    override fun createFragment(): ProfileSettingFragment {
        val userId = intent?.getLongExtra("user_id", 0L) ?: 0L
        val showCommentList = intent?.getBooleanExtra("show_comment_list", false)?: false
        return ProfileSettingFragment.newInstance(userId, showCommentList)
    }

    companion object {
        fun startSettingPage(fragment: Fragment?, activity: FragmentActivity?, userId: Long, showCommentList: Boolean, requestCode: Int? = 0) {
            if (null != fragment) {
                val intent = Intent(fragment.context, ProfileSettingActivity::class.java)
                intent.putExtra("show_comment_list", showCommentList)
                intent.putExtra("user_id", userId)
                // Because the launch goes through the fragment, the result comes back to that
                // fragment's onActivityResult. A null requestCode becomes 0.
                fragment?.startActivityForResult(intent, requestCode?: 0)
            } else if (null != activity) {
                val intent = Intent(activity, ProfileSettingActivity::class.java)
                intent.putExtra("show_comment_list", showCommentList)
                intent.putExtra("user_id", userId)
                activity?.startActivityForResult(intent, requestCode?: 0)
            }
        }
    }
}
