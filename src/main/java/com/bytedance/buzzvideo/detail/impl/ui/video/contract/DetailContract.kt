/*
 * Declares the contracts that split a video detail screen into sections. Each section has a view
 * side that sets itself up and handles clicks, and a model side that exposes observable state.
 * Every view init method receives the hosting fragment, and most also receive the model they read
 * from, so a delegate can only be set up once that model exists. Models publish state as LiveData,
 * and where a getter returns MutableLiveData, callers can also write the value back. The content,
 * bottom bar and user info models each take a LiveData of a nullable FeedBean through a bind
 * method, so one article LiveData can be passed to all three.
 */
package com.bytedance.buzzvideo.detail.impl.ui.video.contract

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bytedance.common.bean.FeedBean
import com.bytedance.common.bean.UserAuthInfo
import com.bytedance.common.bean.ad.AdFeedBean

import unnamed.BaseFragment
import unnamed.DetailVideoFragment
import unnamed.DetailVideoFragment.DetailVideoViewModel
import unnamed.ShareChannelResource
import unnamed.VideoModelImpl

/**
 * Only groups the section contracts and declares no members of its own, so an implementer takes on
 * just the nested interfaces it needs.
 */
interface DetailContract {
    interface Video {
        interface IView {
            /**
             * The post patch ad container is nullable while the video or gif container is not, so
             * an implementation must cope with a missing ad slot.
             */
            fun initVideoViewDelegate(
                fragment: BaseFragment,
                videoOrGifContainer: FrameLayout,
                postPatchAdContainer: FrameLayout?,
                model: DetailContract.Video.IModel
            )
        }

        /**
         * This model type is also what the top bar view receives at init, so the two sections read
         * the same video state.
         */
        interface IModel {
            /**
             * Both nullable and writable, so readers must handle the case where no play model has
             * been set.
             */
            var detailVideoPlayModel: VideoModelImpl?

            fun getVideoShowMoreBtnInTitleBar(): MutableLiveData<Boolean>

            fun getVideoFeedBean(): MutableLiveData<FeedBean>

            fun getRecommendFeedBeanAtVideoCompleted(): MutableLiveData<FeedBean>

            fun getEnableVideoPlay(): MutableLiveData<Boolean>

        }
    }

    interface Content {
        interface IModel {
            // detail
            fun getDetailFeedBean(): LiveData<FeedBean?>

            /**
             * Takes the same nullable LiveData type that getDetailFeedBean returns, so code
             * observing the content model must tolerate a null article.
             */
            fun bindArticleInfoWithContent(articleInfo: LiveData<FeedBean?>)

            // title
            fun getTitle(): LiveData<String>

            fun getDesc(): LiveData<String>

            fun isDescriptionExpanded(): MutableLiveData<Boolean>

            // view count
            fun getViewCount(): MutableLiveData<Int>

            // like
            fun isLiked(): MutableLiveData<Boolean>

            fun getLikeCount(): MutableLiveData<Int>

            // dislike
            fun isDisliked(): MutableLiveData<Boolean>

            fun getDislikeCount(): MutableLiveData<Int>

            // related news & video
            fun getRelatedFeed(): MutableLiveData<List<FeedBean>>

            fun getShareResources(): MutableLiveData<List<ShareChannelResource>>

            fun getClearIntentExtrasReturnBackFromImmersiveFull(): MutableLiveData<Boolean>

            fun getRelatedFeedAndCommentLoadFinish(): MutableLiveData<Boolean>

            fun getShowRelatedNews(): LiveData<Boolean>

            /**
             * A plain property rather than LiveData, unlike its neighbours, so changes to it
             * cannot be observed.
             */
            val showRelatedFeedBelowComment: Boolean

            fun getJumpToCommentSection(): MutableLiveData<Boolean>
        }

        interface IView {
            /**
             * Takes the concrete DetailVideoViewModel instead of Content.IModel, so the content
             * delegate depends on that view model type.
             */
            fun initContentViewDelegate(fragment: BaseFragment, model: DetailVideoViewModel)

            fun onClickDislike(view: View)

            fun onClickLike(likeBy: String?)


            fun onClickMore(view: View)

            fun onClickShareByLine(index: Int)

            fun onClickShareByMessage(index: Int)

            fun onClickExpandTitle(view: View)

            fun onDoubleClickLike()
        }
    }

    interface BottomBar {
        interface IView {
            fun initBottomBarViewDelegate(
                fragment: BaseFragment,
                model: DetailContract.BottomBar.IModel
            )

            fun onClickShare(view: View)

            fun onClickFavor(view: View)

            fun onClickCommentInput(view: View)

            fun onClickCommentIcon(view: View)

            fun onClickQuickShare(view: View)
        }

        interface IModel {
            /**
             * Has the same shape as the bind methods of the content and user info models.
             */
            fun bindArticleInfoWithBottomBar(articleInfo: LiveData<FeedBean?>)

            fun getArticleInfo(): LiveData<FeedBean?>

            fun getCommentCount(): MutableLiveData<Int>

            fun isBanComment(): LiveData<Boolean>

            fun isFavored(): MutableLiveData<Boolean>

            fun getShareResource(): MutableLiveData<ShareChannelResource>
        }

    }

    interface Ad {
        interface IView {
            /**
             * Both ad containers are nullable, so either slot may be absent; the model offers one
             * ad for each slot through getDetailAd and getAfterRelatedAd.
             */
            fun initAdViewDelegate(
                fragment: BaseFragment,
                model: DetailContract.Ad.IModel,
                detailAdContainer: ViewGroup?,
                detailAfterRelatedAdContainer: ViewGroup?
            )

        }

        interface IModel {
            fun getDetailAd(): MutableLiveData<AdFeedBean>

            fun getAfterRelatedAd(): MutableLiveData<AdFeedBean>
        }
    }

    /**
     * Has no view and model split; instead, each method takes the fragment it acts on.
     * Registration needs a BaseFragment, while back press accepts any Fragment.
     */
    interface Push {
        fun registerPushDelegate(fragment: BaseFragment)

        fun onBackPress(fragment: Fragment)
    }

    interface TopBar {
        interface IView {
            /**
             * Reuses Video.IModel instead of a top bar model, so values such as
             * getVideoShowMoreBtnInTitleBar are shared with the video section.
             */
            fun initTopBarViewDelegate(
                fragment: BaseFragment,
                model: DetailContract.Video.IModel
            )

            fun onClickBack(view: View)

            fun onClickShareButton(view: View)

        }
    }

    /**
     * Each method receives the DetailVideoFragment on every call, not once at init.
     */
    interface Transition {
        fun initDetailDraggableLayout(videoFragment: DetailVideoFragment)

        fun onDragDownStart(videoFragment: DetailVideoFragment, direction: Int)

        fun onDragDownReset(videoFragment: DetailVideoFragment)

        /**
         * Returns whether a drag down gesture should be intercepted for this event. The direction
         * is a plain Int, and the same kind of value is passed to onDragDownStart and
         * onInterceptDragDownEvent.
         */
        fun shouldInterceptDragDownEvent(
            videoFragment: DetailVideoFragment,
            ev: MotionEvent,
            direction: Int
        ): Boolean

        fun onInterceptDragDownEvent(videoFragment: DetailVideoFragment, direction: Int): Boolean

        fun finishFragmentAfterTransition(videoFragment: DetailVideoFragment)
    }

    interface UserInfo {
        interface IView {

            /**
             * Unlike the other init methods, this one requires a DetailVideoFragment rather than a
             * BaseFragment.
             */
            fun initUserInfoViewDelegate(
                fragment: DetailVideoFragment,
                model: DetailContract.UserInfo.IModel
            )

            fun onClickUser(view: View)

            fun onClickFollow(view: View)
        }

        interface IModel {
            /**
             * A plain nullable Long rather than LiveData, so callers read the current id on each
             * call and must handle a null author.
             */
            fun getAuthorId(): Long?

            fun getAuthorName(): LiveData<String?>

            fun getAuthorAvatarUrl(): LiveData<String?>

            fun getAuthorAuthInfo(): LiveData<UserAuthInfo?>

            fun getAuthorIsFollowing(): MutableLiveData<Boolean>

            fun getAuthorIsSelf(): MutableLiveData<Boolean>

            fun getAuthorIsBlock(): MutableLiveData<Boolean>

            fun getAuthorFollowerCount(): MutableLiveData<Int>

            fun getAuthorPostCount(): MutableLiveData<Int>

            fun bindArticleInfoWithUserInfo(articleInfo: LiveData<FeedBean?>)
        }
    }

    interface Guide {
        interface IView {
            /**
             * Receives only the fragment, because this section has no model contract.
             */
            fun initGuideViewDelegate(fragment: BaseFragment)

            fun showLikeHeart()
        }
    }

}
