/*
 * Drives the video part of a detail page. initVideoViewDelegate first creates or reuses the video
 * player context, then observes the model's feed bean through VideoBeanObserver, which builds each
 * VideoModelImpl and stores it back here through the static accessors. Every post-patch ad view
 * call is forwarded unchanged to an ad delegate taken from the ad service. Full-screen requests
 * are intercepted and, when the fragment is resumed and the player checks pass, turned into a
 * launch of the immersive full-screen page. A recommended follow-up bean reaches the current
 * model's end-recommend LiveData only when a model exists and the video setting equals 1.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.buzzvideo.feed.api.FeedApi;
import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.util.LifecycleExtKt;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.android.videoshop.api.IVideoFullScreenListener;
import com.ss.android.videoshop.context.FullScreenController;
import com.ss.android.videoshop.context.VideoContext;

import java.util.Set;

public final class DetailVideoViewDelegate implements DetailContract.Video.IView, PostPatchAdContract.IView {
    /**
     * Set once, in initVideoPlayer; later calls find it non-null and skip the whole listener
     * setup.
     */
    public VideoContext videoPlayer;
    /**
     * Null until VideoBeanObserver receives a bean that has a video, then replaced on each such
     * bean; the full-screen handler and updateVideoEndRecommend do nothing while it is null.
     */
    public VideoModelImpl videoModel;
    /**
     * Created with the object from the ad service; the four PostPatchAdContract.IView methods
     * below only forward to it.
     */
    public final PostPatchAdContract.IView postPatchAdDelegate =
            ClaymoreServiceLoader.loadService(AdApi.class).newPostPatchAdViewDelegate();
    public final String logTag;

    public DetailVideoViewDelegate() throws Exception {
        logTag = "DetailVideoViewDelegate";
    }

    // Static accessors used by the observer classes.
    public static final void applyMissingIntentExtras(DetailVideoViewDelegate delegate, Intent intent, FeedBean feedBean) {
        delegate.putMissingIntentExtras(intent, feedBean);
    }

    public static final VideoContext getVideoPlayer(DetailVideoViewDelegate delegate) {
        return delegate.videoPlayer;
    }

    public static final String getLogTag(DetailVideoViewDelegate delegate) {
        return delegate.logTag;
    }

    public static final VideoModelImpl getVideoModel(DetailVideoViewDelegate delegate) {
        return delegate.videoModel;
    }

    public static final void setVideoModel(DetailVideoViewDelegate delegate, VideoModelImpl videoModel) {
        delegate.videoModel = videoModel;
    }

    /**
     * Goes through the same setting and null checks as updateVideoEndRecommend.
     */
    public static final void postVideoEndRecommend(DetailVideoViewDelegate delegate, FeedBean feedBean) {
        delegate.updateVideoEndRecommend(feedBean);
    }

    @Override
    public void initVideoViewDelegate(BaseFragment baseFragment, FrameLayout frameLayout, final FrameLayout frameLayout2, final DetailContract.Video.IModel model) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        Intrinsics.checkNotNullParameter(frameLayout, "videoOrGifContainer");
        Intrinsics.checkNotNullParameter(model, "model");
        initVideoPlayer(baseFragment);
        model.getVideoFeedBean().observe(baseFragment.getViewLifecycleOwner(),
                new VideoBeanObserver<>(this, baseFragment, frameLayout, model, frameLayout2));
        MutableLiveData recommendFeedBeanAtVideoCompleted = model.getRecommendFeedBeanAtVideoCompleted();
        LifecycleOwner viewLifecycleOwner = baseFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        // Only the first value is taken. If it arrives before a video model exists,
        // updateVideoEndRecommend drops it, which is why VideoBeanObserver also reads this
        // LiveData's current value after building a model.
        LiveDataExtensionsKt.observeOnce(recommendFeedBeanAtVideoCompleted, viewLifecycleOwner, new Observer<FeedBean>() {
            @Override
            public final void onChanged(FeedBean feedBean) {
                // Null values are ignored.
                if (feedBean != null) {
                    DetailVideoViewDelegate.this.updateVideoEndRecommend(feedBean);
                }
            }
        });
    }

    @Override
    public void initPostPatchAd(FeedBean feedBean, PostPatchAdContract.IModel iModel, String adFrom, String adSourceType) {
        Intrinsics.checkNotNullParameter(iModel, "postPatchAdModel");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        // adSourceType is not checked and may be null when passed on.
        this.postPatchAdDelegate.initPostPatchAd(feedBean, iModel, adFrom, adSourceType);
    }

    @Override
    public void showPostPatchAdIfNeed(ViewGroup viewGroup, Object adProgressListener) {
        this.postPatchAdDelegate.showPostPatchAdIfNeed(viewGroup, adProgressListener);
    }

    @Override
    public void onProgressChange(ViewGroup viewGroup, int currentPlayPosition, int totalDuration) {
        this.postPatchAdDelegate.onProgressChange(viewGroup, currentPlayPosition, totalDuration);
    }

    @Override
    public void releasePostPatchAd() {
        this.postPatchAdDelegate.releasePostPatchAd();
    }

    /**
     * Adds each event param only when the intent lacks it, so values already set by the caller
     * win; for example, an intent that already has media_id only gains article_class and
     * article_sub_class. media_id is stored as the decimal string of getMediaId().
     */
    public final void putMissingIntentExtras(Intent intent, FeedBean feedBean) {
        Set<String> eventParamKeys = EventParamUtils.getEventParamKeySet(intent);
        if (!eventParamKeys.contains("article_class")) {
            IntentExtKt.putEventParamString(intent, "article_class", feedBean.getArticleClass());
        }
        if (!eventParamKeys.contains("article_sub_class")) {
            IntentExtKt.putEventParamString(intent, "article_sub_class", feedBean.getArticleSubClass());
        }
        if (!eventParamKeys.contains("media_id")) {
            IntentExtKt.putEventParamString(intent, "media_id", String.valueOf(feedBean.getMediaId()));
        }
    }

    public final void initVideoPlayer(final BaseFragment baseFragment) {
        // The null guard keeps listeners from being attached twice when this is called again on
        // the same delegate.
        if (this.videoPlayer == null) {
            this.videoPlayer = VideoContext.P(baseFragment.requireContext());
            FullScreenController controller = this.videoPlayer.F();
            // With no controller, the attach, bind and refresh steps are skipped and setup
            // continues.
            if (controller != null) {
                controller.getPlayerListener().attach(controller);
                controller.getPlayerListener().bind(controller);
                controller.getPlayerListener().refresh();
            }
            this.videoPlayer.setFullScreenListener(new IVideoFullScreenListener.a() {
                // Full screen is always intercepted; a playing video in a resumed fragment opens the immersive page.
                @Override
                public boolean onInterceptFullScreen(boolean fullScreen, int targetOrientation, boolean gravity) {
                    try {
                        VideoModelImpl videoModel = DetailVideoViewDelegate.getVideoModel(DetailVideoViewDelegate.this);
                        if (videoModel != null) {
                            Lifecycle lifecycle = baseFragment.getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                            // Returning true here swallows a request made while the fragment is
                            // below RESUMED, so nothing opens.
                            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                return true;
                            }
                            VideoContext instance = VideoContext.P(baseFragment.requireContext());
                            // The instance is fetched again for the fragment's context; if these
                            // checks fail, the request is still consumed with no launch.
                            if (instance != null && !instance.k0() && instance.m0()) {
                                // category_name falls back to an empty string when absent or not a
                                // String, while enter_from and position are passed as null in that
                                // case.
                                Object obj = videoModel.getEventParamsMap().get("category_name");
                                if (!(obj instanceof String)) {
                                    obj = null;
                                }
                                String categoryName = (String) obj;
                                if (categoryName == null) {
                                    categoryName = "";
                                }
                                FeedApi feedApi = ClaymoreServiceLoader.loadService(FeedApi.class);
                                Context context = baseFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                FeedBean feedBean = videoModel.getFeedBean();
                                Object enterFrom = videoModel.getEventParamsMap().get("enter_from");
                                String enterFromValue = (String) (!(enterFrom instanceof String) ? null : enterFrom);
                                Object position = videoModel.getEventParamsMap().get("position");
                                feedApi.launchImmersiveFullscreenVideoPage(context, feedBean, categoryName, targetOrientation, enterFromValue,
                                        (String) (position instanceof String ? position : null), videoModel.getListType());
                                // The full-screen event is reported with the same category name
                                // given to the launch.
                                VideoEventReporter.Companion.getInstance().reportVideoFullscreen(videoModel.getEventParamsMap(), categoryName, true);
                            }
                        }
                        return true;
                    } catch (Throwable throwable) {
                        // Anything thrown inside the handler propagates to the player's caller
                        // instead of being swallowed.
                        throw sneakyThrow(throwable);
                    }
                }
            });
            // Resume waits until the fragment is resumed and reads the field at that moment, doing
            // nothing if it is null.
            LifecycleExtKt.runWhenResumed(baseFragment, () -> {
                VideoContext player = DetailVideoViewDelegate.getVideoPlayer(this);
                if (player != null) {
                    player.resume();
                }
                return Unit.INSTANCE;
            });
        }
    }

    public final void updateVideoEndRecommend(FeedBean feedBean) {
        try {
            MutableLiveData<FeedBean> videoEndRecommendVideo;
            // The setting is read on every call; any value other than 1 leaves the LiveData
            // untouched. setValue follows the LiveData rule of being called on the main thread.
            if (feedBean != null && ClaymoreServiceLoader.loadService(SettingApi.class).getVideoSettings().enableVideoEndRecommend() == 1) {
                VideoModelImpl videoModelImpl = this.videoModel;
                // Skips silently when there is no model yet or the model has no end-recommend
                // LiveData.
                if (!(videoModelImpl == null || (videoEndRecommendVideo = videoModelImpl.getVideoEndRecommendVideo()) == null)) {
                    videoEndRecommendVideo.setValue(feedBean);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
