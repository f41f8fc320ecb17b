/*
 * Declares the contract for feed video, ad video and GIF views, plus a factory that builds them.
 * Each view holds a SimpleMediaView, an optional snapper focus and a model. Its models expose
 * observable state that the view and layers can watch: playback progress, formatted texts, counts,
 * flags and ad tracking data. The default playback methods do nothing, and `play` returns no job,
 * so an implementation that overrides none of them has no playback behaviour. The factory returns
 * a fresh view for each call, with all fields left null until the caller assigns them.
 */
package com.bytedance.buzzvideo.video.api.contract

import android.widget.FrameLayout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.VideoBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.ad.VideoInfo
import com.google.android.material.shape.ShapeAppearanceModel
import com.ss.android.videoshop.context.VideoContext
import com.ss.android.videoshop.mediaview.SimpleMediaView
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoModel

import kotlinx.coroutines.Job

import unnamed.ListType
import unnamed.ShareChannelResource
import unnamed.AdEventType
import unnamed.UrlRecord
import unnamed.findActivity

/**
 * Groups the view, model and factory types so they are referenced as nested names of this
 * contract.
 */
interface VideoContract {

    /**
     * T is the model type the view renders. The factory fixes it to IVideoModel, IAdVideoModel or
     * IGifModel.
     */
    interface IView<T> {
        var iVideoSnapperFocus: IVideoSnapperFocus?
        var video: SimpleMediaView?
        var model: T?

        val isPlayed: Boolean
            get() = false

        // Only available while the hosting activity is alive
        val videoContext: VideoContext?
            get() = video?.findActivity()?.let {
                // A finishing activity gives null. A null `video`, or a view with no activity
                // found, also gives null through the safe calls.
                if (!it.isFinishing) {
                    VideoContext.P(it)
                } else {
                    null
                }
            }

        /**
         * `doPreload`, `cancelPreload` and `release` default to empty bodies, so implementations
         * only override what they need.
         */
        fun doPreload() {
        }

        fun cancelPreload() {
        }

        /**
         * The default ignores the seek position and returns null, so callers must handle a null
         * Job.
         */
        fun play(seekToMilliSeconds: Int = 0): Job? = null
        fun release() {
        }

        interface Factory {
            /**
             * Each method takes the container the view is meant for. `addAdVideoView` also takes
             * optional click and release callbacks, and the release callback receives whether
             * playback completed.
             */
            fun addVideoView(feedVideoContainer: FrameLayout, videoListType: ListType): IView<IVideoModel>
            fun addAdVideoView(
                adVideoContainer: FrameLayout,
                clickCallback: (() -> Unit)? = null,
                releaseCallback: ((completed: Boolean) -> Unit)? = null
            ): IView<IAdVideoModel>
            fun addGifView(feedGifContainer: FrameLayout): IView<IGifModel>
        }

        /**
         * The empty companion object lets extension members be declared on `IView.Companion`.
         */
        companion object
    }



    /**
     * Mutable progress values in milliseconds sit beside read-only text LiveData, and the texts
     * are derived from those values.
     */
    interface IVideoModel {
        val feedBean: FeedBean
        val videoBean: VideoBean?
        val videoModel: VideoModel?
        val videoPlayPositionInMs: MutableLiveData<Int>
        val videoDurationInMs: MutableLiveData<Int>
        val videoBufferPositionInMs: MutableLiveData<Int>
        val videoSpeed: MutableLiveData<Float>

        val videoElapsedTimeText: LiveData<String>
        val videoDurationText: LiveData<String>

        val videoLayerControllerVisible: MutableLiveData<Boolean>
        val videoSpeedText: LiveData<String>
        /**
         * 视频封面图
         */
        val coverUrl: String?

        /**
         * 缩略图
         */
        val coverThumbnail: String?
        val groupId: Long
        val itemId: Long
        val mediaId: Long
        val title: String?
        val shareResources: MutableLiveData<List<ShareChannelResource>?>
        val shareResourcesFullScreen: MutableLiveData<List<ShareChannelResource>?>
        /**
         * The like, dislike and comment counts and the three state flags use data-binding
         * observables rather than LiveData.
         */
        val likeCount: ObservableInt
        val dislikeCount: ObservableInt
        val commentCount: ObservableInt
        val isLiked: ObservableBoolean
        val isDisliked: ObservableBoolean
        val isFavored: ObservableBoolean
        val videoResolution: MutableLiveData<Resolution?>
        val videoResolutionText: LiveData<String>
        /**
         * Entries may be null, matching the nullable selected `videoResolution`.
         */
        val videoResolutionList: List<Resolution?>
        val eventParamsMap: Map<String, Any>
        val listType: ListType
        val videoEndRecommendVideo: MutableLiveData<FeedBean?>
        val videoEndRecommendVideoTitle: LiveData<String>

        /**
         * 标识可能播完该视频后可能需要播放推荐视频
         */
        val hasFetchedEndRecommendVideo: LiveData<Boolean>

        val videoFastSelectTimeText: LiveData<String>
        val videoFastTargetPositionInMs: MutableLiveData<Int>

        val isDoubleTapingVideoLayer: MutableLiveData<Boolean>
        val playCount: MutableLiveData<Int>
        val isImmersiveFullVideoOverLayerShowing: MutableLiveData<Boolean?>
        val isImmersiveCommentOpt: MutableLiveData<Boolean?>

        /**
         * A MediatorLiveData, so an implementation can derive mute-layer visibility from other
         * sources.
         */
        val isVideoMuteLayerVisible: MediatorLiveData<Boolean?>
        val banComment: Boolean

        /**
         * Speeds are stored as display strings in ascending order, seven entries from "0.5" to
         * "2.0", with "1.0" at index 3.
         */
        companion object {
            // Selectable playback speeds
            val speeds: List<String> = listOf("0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")
        }
    }


    /**
     * Carries only the data needed to show a GIF: its URL, cover images, ids and event parameters.
     */
    interface IGifModel {
        val videoBean: VideoBean?
        val gifUrl: String?
        val coverUrl: String?
        val coverThumbnail: String?
        val groupId: Long
        val eventParamsMap: Map<String, Any>
    }


    /**
     * Combines plain ad display values with mutable flags and LiveData that track the ad's
     * playback state and UI.
     */
    interface IAdVideoModel {
        val videoCoverUrl: String
        val videoDurationText: String
        val videoDurationMs: Int
        val videoCoverWidth: Int
        val videoCoverHeight: Int
        val videoTitle: String

        val videoAdBean: AdFeedBean?
        val isVideoAd: Boolean

        val videoCoverCornerStyle: Int
        val videoCoverShape: ShapeAppearanceModel
        val customIconUrl: String?

        val isVastAd: Boolean

        /**
         * `parseVastInfo` has no result. `parseVastSuccess` reports the outcome as a Boolean, and
         * `vastInfo` stays nullable.
         */
        fun parseVastInfo()
        fun parseVastSuccess(): Boolean
        val vastInfo: IVastInfo?
//        Get video ad vast info
        val videoInfo: VideoInfo?
        var isMute: Boolean
        val eventParams: Map<String, Any>
        /**
         * Returns a mutable list of URLs for the given event type.
         */
        fun getTrackUrl(type: AdEventType): MutableList<String>
        var autoPlay: Boolean
        var postPatchAdCompleteMaskTimeout: Boolean
        val isDownloadVideoAd: Boolean
        val videoCompleteBtnText: String

        /**
         * Takes a progress position in milliseconds and may return null instead of a list.
         */
        fun getProgressTrackUrl2(progressMs: Long): List<UrlRecord>?
        val videoProgressText: LiveData<String>
        val videoProgressMs: MutableLiveData<Int>
        var videoShowTitle: Boolean
        var videoShowReplayIcon: Boolean
        var videoShowMuteIcon: Boolean
        val videoShowCountdown: Boolean
        var videoShowCustomCompleteIcon: Boolean
        var videoVolumeOn: MutableLiveData<Boolean>
        var videoShowBackIconOnCompleteLyt: Boolean
        var enableOpenDetail: Boolean
        var videoCountdownText: MutableLiveData<String>

        var isInVideoAdDetail: Boolean
        var eventTag: String
        var videoLabelText: String
        var videoComplete: MutableLiveData<Boolean>
    }

    /**
     * Each method builds a new instance. It uses none of its arguments, neither the container, the
     * list type nor the callbacks.
     */
    class FactoryImpl : IView.Factory {
        override fun addAdVideoView(
            adVideoContainer: FrameLayout,
            clickCallback: (() -> Unit)?,
            releaseCallback: ((completed: Boolean) -> Unit)?,
        ): IView<IAdVideoModel> {
            return AdVideoViewImpl()
        }
        override fun addGifView(feedGifContainer: FrameLayout): IView<IGifModel> {
            return GifViewImpl()
        }
        override fun addVideoView(feedVideoContainer: FrameLayout, videoListType: ListType): IView<IVideoModel> {
            return VideoViewImpl()
        }

        /**
         * Each implementation starts with every field null and inherits the interface defaults.
         * `isPlayed` is therefore false, `play` returns null and `videoContext` is null until
         * `video` is set.
         */
        class GifViewImpl : IView<IGifModel> {
            override var iVideoSnapperFocus: IVideoSnapperFocus? = null
            override var video: SimpleMediaView? = null
            override var model: IGifModel? = null
        }

        class VideoViewImpl : IView<IVideoModel> {
            override var iVideoSnapperFocus: IVideoSnapperFocus? = null
            override var video: SimpleMediaView? = null
            override var model: IVideoModel? = null
        }

        class AdVideoViewImpl : IView<IAdVideoModel> {
            override var iVideoSnapperFocus: IVideoSnapperFocus? = null
            override var video: SimpleMediaView? = null
            override var model: IAdVideoModel? = null
        }
    }

}
