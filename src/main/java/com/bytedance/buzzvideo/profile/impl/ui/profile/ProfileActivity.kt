/*
 * Hosts ProfileFragment for one user and can be reached through two router URIs. startUserProfile
 * launches it: it posts a fullscreen event, builds the intent for the route, and attaches the user
 * id and tracking parameters before starting the activity. createFragment reads the id back under
 * the same "user_id" key, so the two keys must stay in step.
 */
package com.bytedance.buzzvideo.profile.impl.ui.profile

import android.content.Context
import com.bytedance.buzzvideo.video.api.VideoApi
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.router.SmartRouter
import com.bytedance.router.annotation.RouteUri
import org.greenrobot.eventbus.EventBus
import unnamed.ProfileFragment
import unnamed.getLongExtraOpt
import unnamed.putEventParamInt
import unnamed.putEventParamString

@RouteUri(value = ["//topbuzz/user_profile", "//user_profile"])
class ProfileActivity : SwipeDismissActivity<ProfileFragment>() {

    override fun createFragment(): ProfileFragment {
        return ProfileFragment.newInstance(intent.getLongExtraOpt("user_id"))
    }

    companion object {
        fun startUserProfile(
            context: Context,
            userId: Long,
            clickBy: String? = null,
            viewTab: String? = null,
            articleClass: String? = null,
            articleSubClass: String? = null,
            groupId: String? = null,
            itemId: String? = null,
            imprId: String? = null,
            mediaId: String? = null,
            enterFrom: String? = null,
            categoryName: String? = null,
            position: String? = null,
            isLive: Int? = 0
        ) {
            // Every call posts this TO_OTHER_PAGE event on the default bus before the profile
            // intent is built and started.
            EventBus.getDefault().post(VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.TO_OTHER_PAGE))
            val userProfileIntent = SmartRouter.buildRoute(context, "//topbuzz/user_profile").buildIntent()
            userProfileIntent.putExtra("user_id", userId)
            // Each tracking value goes through putEventParamString under its own key. Null
            // arguments are passed through as they are.
            userProfileIntent.putEventParamString("click_by", clickBy)
            userProfileIntent.putEventParamString("view_tab", viewTab)
            userProfileIntent.putEventParamString("article_class", articleClass)
            userProfileIntent.putEventParamString("article_sub_class", articleSubClass)
            userProfileIntent.putEventParamString("group_id", groupId)
            userProfileIntent.putEventParamString("item_id", itemId)
            userProfileIntent.putEventParamString("impr_id", imprId)
            userProfileIntent.putEventParamString("media_id", mediaId)
            userProfileIntent.putEventParamString("enter_from", enterFrom)
            userProfileIntent.putEventParamString("category_name", categoryName)
            userProfileIntent.putEventParamString("position", position)
            // isLive is nullable. A null value is sent as 0, the same as the default.
            userProfileIntent.putEventParamInt("is_live", isLive ?: 0)

            context.startActivity(userProfileIntent)
        }
    }
}
