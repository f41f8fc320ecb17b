/*
 * Handles each feed bean posted to the detail model. A null bean is ignored, and a bean without a
 * video is logged and skipped. Otherwise it reports go_detail, clears the container, builds a
 * fresh VideoModelImpl that is stored in the delegate, and adds a video view bound to that model.
 * Resolution, speed and position saved in PlayerStateStore under the group id are restored,
 * playback starts if the detail model allows it, and a post-patch ad model is set up. Observers
 * for controller visibility and play position are then registered on the new model under the
 * fragment's view lifecycle.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.util.FragmentExtKt;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.ttvideoengine.Resolution;

import java.util.Map;

public final class VideoBeanObserver<T> implements Observer<FeedBean> {
    public final FrameLayout videoOrGifContainer;
    public final BaseFragment fragment;
    /**
     * Post-patch ad layout; it may be null.
     */
    public final FrameLayout layout;
    public final DetailContract.Video.IModel model;
    public final DetailVideoViewDelegate delegate;

    public VideoBeanObserver(DetailVideoViewDelegate detailVideoViewDelegate, BaseFragment baseFragment, FrameLayout frameLayout, DetailContract.Video.IModel iModel, FrameLayout frameLayout2) {
        this.delegate = detailVideoViewDelegate;
        this.fragment = baseFragment;
        this.videoOrGifContainer = frameLayout;
        this.model = iModel;
        this.layout = frameLayout2;
    }

    @Override
    public final void onChanged(FeedBean feedBean) {
        try {
            if (feedBean != null) {
                // The log line carries title, group id and share URL. Nothing else changes, so the
                // previous video model and view stay in place.
                if (feedBean.getVideo() == null) {
                    Logger3.e(DetailVideoViewDelegate.getLogTag(this.delegate), "videoBean is null videoTitle=" + feedBean.getTitle() + "  gid=" + feedBean.getGroupId() + "   shareUrl=" + feedBean.getShareUrl());
                    return;
                }
                // Fills the fragment intent's missing event params before the go_detail event,
                // which is built from that same intent.
                DetailVideoViewDelegate.applyMissingIntentExtras(this.delegate, FragmentExtKt.getFragmentIntent(this.fragment), feedBean);
                Map mapOf = MapsKt.mapOf(TuplesKt.to("media_id", String.valueOf(feedBean.getMediaId())), TuplesKt.to("is_fullscreen", 0));
                new AnalyticsEvent("go_detail", mapOf, FragmentExtKt.getFragmentIntent(this.fragment), null, null, 24, null).report();
                ActionApi collectEvent = ClaymoreServiceLoader.loadService(ActionApi.class);
                collectEvent.collectEvent("go_detail", feedBean.getGroupId());
                // Clearing first keeps a single video view in the container when a new bean
                // replaces the old one.
                this.videoOrGifContainer.removeAllViews();
                DetailVideoViewDelegate detailVideoViewDelegate = this.delegate;
                ListType listType = ListType.LIST_TYPE_VIDEO_DETAIL;
                // Five event params for the new model: intent values default to an empty string
                // when missing, and position is always "detail".
                Pair[] pairArr = new Pair[5];
                String categoryName = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "category_name");
                if (categoryName == null) {
                    categoryName = "";
                }
                pairArr[0] = TuplesKt.to("category_name", categoryName);
                String viewTab = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "view_tab");
                if (viewTab == null) {
                    viewTab = "";
                }
                pairArr[1] = TuplesKt.to("view_tab", viewTab);
                String enterFrom = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "enter_from");
                if (enterFrom == null) {
                    enterFrom = "";
                }
                pairArr[2] = TuplesKt.to("enter_from", enterFrom);
                pairArr[3] = TuplesKt.to("position", "detail");
                String imprId = IntentExtKt.getEventParamString(FragmentExtKt.getFragmentIntent(this.fragment), "impr_id");
                if (imprId == null) {
                    imprId = "";
                }
                pairArr[4] = TuplesKt.to("impr_id", imprId);
                DetailVideoViewDelegate.setVideoModel(detailVideoViewDelegate, new VideoModelImpl(feedBean, listType, MapsKt.mapOf(pairArr)));
                VideoModelImpl videoModel = DetailVideoViewDelegate.getVideoModel(this.delegate);
                if (videoModel != null) {
                    videoModel.getVideoLayerControllerVisible().observe(this.fragment.getViewLifecycleOwner(), new ShowMoreBtnObserver<>(this, feedBean));
                    // Picks up a recommendation that arrived before this model existed, since the
                    // delegate drops one posted while its model was null.
                    FeedBean value = this.model.getRecommendFeedBeanAtVideoCompleted().getValue();
                    if (value != null) {
                        DetailVideoViewDelegate.postVideoEndRecommend(this.delegate, value);
                    }
                    this.model.setDetailVideoPlayModel(videoModel);
                    VideoContract.IView<VideoContract.IVideoModel> addVideoView = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory.class)
                            .addVideoView(this.videoOrGifContainer, listType);
                    addVideoView.setModel(videoModel);
                    PlayerStateStore playerStateStore = PlayerStateStore.INSTANCE;
                    // Resolution and speed are applied only when the store has a value for this
                    // group id.
                    Resolution resolution = playerStateStore.getResolution(videoModel.getGroupId(), videoModel.getVideoResolutionList());
                    if (resolution != null) {
                        LiveDataExtensionsKt.updateIfChanged(videoModel.getVideoResolution(), resolution, null);
                    }
                    Float savedSpeed = playerStateStore.getSpeedMap().get(videoModel.getGroupId());
                    if (savedSpeed != null) {
                        LiveDataExtensionsKt.updateIfChanged(videoModel.getVideoSpeed(), Float.valueOf(savedSpeed.floatValue()), null);
                    }
                    // Restore the saved position unless it already matches; a saved position at the end restarts from zero.
                    Integer savedPosition = playerStateStore.getPositionMap().get(videoModel.getGroupId());
                    if (savedPosition != null) {
                        int savedPositionMs = savedPosition.intValue();
                        Integer currentPosition = videoModel.getVideoPlayPositionInMs().getValue();
                        if (currentPosition == null) {
                            currentPosition = Integer.MIN_VALUE;
                        }
                        if (currentPosition == null || savedPositionMs != currentPosition.intValue()) {
                            // Compares whole seconds. A saved 59500 with a duration of 59900 gives
                            // 59 on both sides, so playback restarts at 0. An unknown duration
                            // counts as 0, so any saved position under 1000 ms also becomes 0.
                            if (savedPositionMs / 1000 == NullableDefaultsKt.unboxIntOrDefault(videoModel.getVideoDurationInMs().getValue(), 0) / 1000) {
                                videoModel.getVideoPlayPositionInMs().setValue(0);
                            } else {
                                videoModel.getVideoPlayPositionInMs().setValue(savedPositionMs);
                            }
                        }
                    }
                    // Runs on whatever position is now set, saved or not. For example, 120400
                    // against a duration of 120900 is second 120 on both sides and is reset to 0.
                    if (NullableDefaultsKt.unboxIntOrDefault(videoModel.getVideoPlayPositionInMs().getValue(), 0) / 1000
                            == NullableDefaultsKt.unboxIntOrDefault(videoModel.getVideoDurationInMs().getValue(), 0) / 1000) {
                        videoModel.getVideoPlayPositionInMs().setValue(0);
                    }
                    int playPositionMs = NullableDefaultsKt.unboxIntOrDefault(videoModel.getVideoPlayPositionInMs().getValue(), 0);
                    // Plays only when the flag is exactly TRUE; null or FALSE skips play. The line
                    // after the block sets it to TRUE, so later beans in this model start playing.
                    if (Intrinsics.areEqual(this.model.getEnableVideoPlay().getValue(), Boolean.TRUE)) {
                        addVideoView.play(playPositionMs);
                        // Marks this group id as not auto-played whenever play is started here.
                        VideoEventReporter.Companion.getInstance().putAutoPlayFlag(String.valueOf(feedBean.getGroupId()), false);
                    }
                    this.model.getEnableVideoPlay().setValue(Boolean.TRUE);
                    FrameLayout frameLayout = this.layout;
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                    DetailVideoViewDelegate detailVideoViewDelegate2 = this.delegate;
                    // The ad model key is the group id joined with a fixed suffix, and its flag is
                    // reset before it is handed to the delegate.
                    PostPatchAdContract.IModel newPostPatchAdModelDelegate = ClaymoreServiceLoader.loadService(AdApi.class).newPostPatchAdModelDelegate(feedBean.getGroupId() + "_084");
                    newPostPatchAdModelDelegate.resetFlag();
                    detailVideoViewDelegate2.initPostPatchAd(feedBean, newPostPatchAdModelDelegate, "textlink", "detail_ad");
                    // Registered last, after the position has been adjusted, so the value first
                    // delivered to this observer is the adjusted position.
                    videoModel.getVideoPlayPositionInMs().observe(this.fragment.getViewLifecycleOwner(), new PlayPositionObserver<>(videoModel, this, feedBean));
                }
            }
        } catch (Throwable throwable) {
            // Any failure in the steps above propagates to the LiveData dispatcher without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
