/*
 * Opens and hosts the detail screen for a feed item on the //detail route. The companion's
 * startDetailPage passes the FeedBean through FeedBean.putInstance instead of the intent, packs
 * ids and event parameters into the intent, and may add a shared-element transition. When the
 * activity builds its content, createFragment reads that bean back with takeInstance, or falls
 * back to a cached bean looked up by group id. It then picks a GIF or video fragment and gives it
 * the intent extras. The IS_HAVE_SHARED_TRANSITION extra links both sides: once it is set, the
 * activity's slide-in animation is turned off.
 */
package com.bytedance.buzzvideo.detail.impl.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.bytedance.buzzvideo.comment.api.CommentApi
import com.bytedance.buzzvideo.detail.api.DetailApi
import com.bytedance.buzzvideo.detail.impl.R
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.activity.SwipeDismissActivity
import com.bytedance.common.widget.SwipeDismissLayout
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.bytedance.router.SmartRouter
import com.bytedance.router.annotation.RouteUri
import com.ss.android.videoshop.context.VideoContext
import java.lang.ref.WeakReference
import unnamed.BaseFragment
import unnamed.DetailVideoFragment
import unnamed.GestureUtils
import unnamed.GifDetailFragment
import unnamed.findActivity
import unnamed.getLongExtraOpt
import unnamed.putEventParamFromMap
import unnamed.putEventParamInt
import unnamed.putEventParamString
import unnamed.startActivityForResult2
import unnamed.unboxBooleanOrDefault

@RouteUri("//detail")
class DetailVideoActivity : SwipeDismissActivity<BaseFragment>() {

    companion object {

        fun startDetailPage(
            context: Context,
            groupId: Long,
            toComment: Boolean = false,
            bean: FeedBean? = null,
            viewTab: String? = null,
            categoryName: String? = null,
            enterFrom: String? = null,
            position: String? = null,
            sharedView: View? = null,
            commentId: Long = 0,
            replyId: Long = 0,
            eventParams: Map<String, Any?>? = null,
            block: ((resultCode: Int, data: Intent?) -> Unit)? = null
        ) {
            FeedBean.putInstance(bean)
            // A transition is built only when the context resolves to an activity and a shared
            // view is given. Otherwise optionsCompat stays null and the page opens with the normal
            // entry animation.
            val optionsCompat = if(context.findActivity() != null && sharedView != null) {
                //共享元素所在页面存在时，延迟两次将共享元素的透明度恢复为1
                sharedView.findActivity()?.run{
                    // Both posts run only if the shared view sits in a live activity. They set
                    // alpha back to 1 about 500 ms and again about 1000 ms after launch.
                    GestureUtils.getHandler().postDelayed({
                        sharedView.alpha = 1f
                        GestureUtils.getHandler().postDelayed({
                            sharedView.alpha = 1f
                        }, 500)
                    }, 500)
                }
                // The group id is the transition name, so group 42 uses "42". The receiving view
                // must carry the same name for the animation to match.
                ActivityOptionsCompat.makeSceneTransitionAnimation(context.findActivity()!!, sharedView, groupId.toString())
            } else null
            val intent = SmartRouter.buildRoute(context, "//detail")
                .buildIntent()
            intent.putExtra("group_id", groupId)
            intent.putExtra("jump_comment", toComment)
            intent.putExtra("channel_id", categoryName)
            // Ids at their default of 0 are left out entirely. Positive ids are stored as strings,
            // not longs.
            if (commentId > 0) intent.putExtra("comment_id", commentId.toString())
            if (replyId > 0) intent.putExtra("reply_id", replyId.toString())
            //标记详情页不再出现入场动效
            intent.putExtra("IS_HAVE_SHARED_TRANSITION",optionsCompat != null || (context as? Activity)?.intent?.getBooleanExtra(
                "IS_HAVE_SHARED_TRANSITION",false).unboxBooleanOrDefault())
            intent.putEventParamString("group_id", groupId.toString())
            // With a null bean, Kotlin's toString on a null value gives the text "null" for
            // item_id and media_id. impr_id and the class fields pass the null itself.
            intent.putEventParamString("item_id", bean?.itemId.toString())
            intent.putEventParamString("impr_id", bean?.impressionId)
            intent.putEventParamString("media_id", bean?.mediaId.toString())
            intent.putEventParamString("article_class", bean?.articleClass)
            intent.putEventParamString("article_sub_class", bean?.articleSubClass)
            intent.putEventParamInt("is_live", if (bean?.hasLive() == true) 1 else 0)
            eventParams?.run {
                intent.putEventParamFromMap(eventParams)
            }
            viewTab?.let {
                intent.putEventParamString("view_tab", it)
            }
            categoryName?.let {
                intent.putEventParamString("category_name", it)
            }
            enterFrom?.let {
                intent.putEventParamString("enter_from", it)
            }
            position?.let {
                intent.putEventParamString("position", it)
                // Only the buzzcomment_card position adds the content type. It comes from the
                // first starred comment, and nothing is added when the list is null or empty.
                if(it == "buzzcomment_card"){
                    bean?.starComments?.let {
                        val contentBean = it.firstOrNull()
                        contentBean?.let {
                            val contentType = ClaymoreServiceLoader.loadService(CommentApi::class.java).getCommentContentTypeForEvent(it)
                            val key = "enter_by_buzz_comment_content_type"
                            intent.putExtra(key, contentType)
                        }
                    }
                }
            }
            val optionsBundle = optionsCompat?.toBundle()
            // Starting for a result needs an activity. From a non-activity context, the page
            // starts in a new task and block is never called.
            if (block != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    activity.startActivityForResult2(
                        intent,
                        optionsBundle
                    ) { _, resultCode, data -> block(resultCode, data) }
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent, optionsBundle)
                }
            } else {
                // Without a callback, the page starts from the resolved activity when there is
                // one. Otherwise it falls back to a new-task start from the plain context.
                context.findActivity()?.startActivity(intent, optionsBundle) ?: run {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent, optionsBundle)
                }
            }
        }
    }

    override fun finish() {
        val videoContext = VideoContext.P(this)
        if (videoContext != null) {
            val player = videoContext.K()
            val videoModel = player?.getTag()
            // A result is set only when the player's tag is a video model. In every other case
            // finish sets no result, and the caller sees whatever result was set before.
            if (videoModel is VideoContract.IVideoModel) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("group_id", videoModel.groupId)
                        putExtra("is_video_complete", videoContext.k0())
                    })
            }
        }
        finishImmediately()
    }

    override fun createFragment(): BaseFragment {
        val intent = intent
        // The bean handed over by startDetailPage is used first. The DetailApi cache, keyed by the
        // group_id extra, is the fallback, and the bean may still be null.
        val bean = FeedBean.takeInstance() ?: ClaymoreServiceLoader
            .loadService(DetailApi::class.java)
            .getCachedFeedBeanByGroupId(intent.getLongExtraOpt("group_id"))
        // A GIF page is chosen when the bean has a gifUrl or the intent says article_type "gif".
        // Assigning arguments afterwards overwrites whatever the factory set with the full intent
        // extras.
        val fragment = if (bean?.gifUrl != null || intent.getStringExtra("article_type") == "gif") {
            GifDetailFragment.createFragment(bean)
            .apply { arguments = intent.extras }
        } else {
            DetailVideoFragment.newInstance(bean)
            .apply { arguments = intent.extras }
        }
        return fragment
    }

    override val enableSlideShowAnimation: Boolean
        get() = !intent.getBooleanExtra("IS_HAVE_SHARED_TRANSITION",false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is locked to portrait after the base setup has run.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before createFragment, because createFragment reads intent for the
        // bean fallback, the article type and the fragment arguments.
        setIntent(intent)
        // The flag goes into the same Intent object that was just stored, so the new fragment's
        // arguments include it.
        intent?.putExtra("IS_FROM_NEW_INTENT", true)
        val fragment = createFragment()
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
        // The swipe layout is pointed at the new fragment, because the replaced fragment no longer
        // handles drags.
        findViewById<SwipeDismissLayout>(R.id.commonSwipeDismissLyt)?.apply {
           setOnDragLayoutListener(fragment)
        }
        // The weak reference is refreshed so it points to the current fragment, not the replaced
        // one.
        fragmentRef = WeakReference(fragment)
    }
}
