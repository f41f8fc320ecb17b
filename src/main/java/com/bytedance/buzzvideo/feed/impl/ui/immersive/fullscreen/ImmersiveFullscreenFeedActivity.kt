/*
 * Full-screen container that opens the immersive player on a FeedBean handed over in memory. start
 * stores the bean with FeedBean.putInstance, puts the category, group id, orientation, optional
 * play type and event params on an intent, and then launches. createFragment takes the bean back
 * and builds an ImmersiveFragmentHost from it and the extras. onCreate pushes the same target
 * orientation and a fullscreen setup into the VideoContext calls below.
 */
package com.bytedance.buzzvideo.feed.impl.ui.immersive.fullscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.ui.activity.ContainerActivity
import com.bytedance.router.annotation.RouteUri
import com.ss.android.videoshop.context.VideoContext
import unnamed.FeedImpl
import unnamed.FullscreenSetup
import unnamed.ImmersiveFragmentHost
import unnamed.ListType
import unnamed.getEventParamInt
import unnamed.getEventParamLong
import unnamed.getIntExtraOpt
import unnamed.putEventParamString

@RouteUri("//immersive_fullscreen_video")
class ImmersiveFullscreenFeedActivity : ContainerActivity<ImmersiveFragmentHost>() {
    override val fullScreen: Boolean = true
    override fun createFragment(): ImmersiveFragmentHost {
        val feedBean = FeedBean.takeInstance()
        // Publishes whether a bean was actually handed over: it is true only when takeInstance
        // returned non-null, and a launch with no stored bean posts false.
        FeedImpl.flagLiveData.value = feedBean != null
        // The play type arrives as an ordinal, or as Integer.MIN_VALUE when none was written,
        // which no ordinal can equal.
        return ImmersiveFragmentHost.create(
            feedBean,
            intent.getStringExtra("source_category_name") ?: "",
            intent.getEventParamLong("group_id"),
            intent.getEventParamInt("target_orientation"),
            intent.getIntExtraOpt("last_video_play_type", Integer.MIN_VALUE),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same orientation extra that start wrote; it falls back to 0 when absent.
        val target_orientation = intent.getIntExtraOpt("target_orientation", 0)
        val videoContext = VideoContext.P(this)
        videoContext.Y0(target_orientation)
        // F() is looked up again at each step, and the safe calls turn every step into a no-op
        // when it yields null.
        videoContext.F()?.getPlayerListener()?.attach(videoContext.F())
        videoContext.F()?.getPlayerListener()?.bind(videoContext.F())
        videoContext.F()?.getPlayerListener()?.refresh()
        // 不强制隐藏播放器中间的控件
        videoContext.R0(FullscreenSetup.newInstance().apply { fullscreenConfig.shouldAlwaysHideMiddle = false })
        videoContext.F()?.setCallback(null)
        videoContext.F()?.setTargetOrientation(target_orientation)
        videoContext.x()
    }

    companion object {

        @Suppress("LongParameterList")
        fun start(
            context: Context,
            feedBean: FeedBean,
            sourceCategoryName: String,
            targetOrientation: Int,
            enterFrom: String?,
            position: String?,
            lastVideoPlayType: Any?
        ) {
            val intent = Intent(context, ImmersiveFullscreenFeedActivity::class.java)
            // The bean travels through FeedBean's instance slot rather than the intent, so it has
            // to be stored before startActivity for createFragment to find it.
            FeedBean.putInstance(feedBean)
            intent.putExtra("source_category_name", sourceCategoryName)
            intent.putExtra("group_id", feedBean.groupId)
            intent.putExtra("target_orientation", targetOrientation)
            // 传递上次播放类型
            if (lastVideoPlayType is ListType) {
                // Stored as the enum ordinal, so a ListType with ordinal 1 arrives as 1. Any
                // lastVideoPlayType that is not a ListType, null included, writes nothing.
                intent.putExtra("last_video_play_type", lastVideoPlayType.ordinal)
            }
            // enter_from and position go through the event-param helpers and may be null.
            intent.putEventParamString("enter_from", enterFrom)
            intent.putEventParamString("position", position)
            context.startActivity(intent)
        }
    }
}
