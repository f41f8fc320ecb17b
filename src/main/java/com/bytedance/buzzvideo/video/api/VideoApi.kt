/*
 * Declares the video module's external contract: playback and dialog actions, a hook for leaving
 * full screen, and share channel resources. It also holds two event classes whose enums list
 * full-screen and immersive-guide transitions. The companion keeps one VideoUtils, created when
 * the companion is initialized and returned by getUtils.
 */
package com.bytedance.buzzvideo.video.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.common.bean.FeedBean
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.layer.ILayer
import unnamed.VideoPlayParams
import unnamed.PlayerOption
import unnamed.ShareChannelResource
import unnamed.VideoUtils

interface VideoApi {

    companion object {
        /**
         * A single instance shared by every caller of getUtils.
         */
        private val utils = VideoUtils()

        fun getUtils() = utils
    }

    fun isImmersiveFullscreenCommentOpt(): Boolean
    fun isResolutionOptMode(): Boolean //判断分辨率优化模式是否开启
    fun registerVideoForePlayLayer(layer: ILayer?)
    fun doVideoAutoPlay(category: String?, videoModel: Any?)
    fun startVideoCommonDialog(
        fragmentManager: FragmentManager?,
        videoModel: VideoContract.IVideoModel?,
        type: PlayerOption?
    ): Fragment?
    fun doSendVideoOrGifOverEventManually(entity: VideoPlayParams?, videoContext: VideoContext?, isAutoOver: Boolean, isGif: Boolean)

    fun onExitFromFullscreen(lastItemInFullscreen: FeedBean?, needAutoPlay: Boolean, gidEnterFullscreen: Long?)
    fun getShareChannelsResourcesList(lastIndex: Int): List<ShareChannelResource>

    /**
     * url is only a constructor parameter and is not stored, so only type and gid can be read. gid
     * defaults to null.
     */
    class FullscreenEvent(
        val type: EventType,
        val gid: Long? = null,
        url: String? = null
    ) {
        enum class EventType {
            FEED_TO_DETAIL,
            IMMERSIVE_ENTER,
            IMMERSIVE_EXIT,
            DETAIL_EXIT,
            BACKGROUND,
            TO_OTHER_PAGE,
            FULLSCREEN_ENTER,
            FULLSCREEN_EXIST
        }
    }

    /**
     * params is optional and null by default.
     */
    class ImmersiveGuideEvent(
        val type: ImmersiveGuideEventType,
        val params: Map<String, Any?>? = null
    ) {
        enum class ImmersiveGuideEventType {
            FULLSCREEN_IMMERSIVE_GUIDE_SHOW,
            FULLSCREEN_IMMERSIVE_FINISH_GUIDE_SHOW,
            FULLSCREEN_IMMERSIVE_AUTO_PLAY_SETTING_CLICK,
            FULLSCREEN_IMMERSIVE_AUTO_PLAY_SHOW
        }
    }
}
