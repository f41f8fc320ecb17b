/*
 * Binds full-screen immersive video feed entries to list rows. Each FullscreenVideoItem wraps a
 * FeedBean and forwards its video state to a VideoModelImpl and its post-patch ad state to an ad
 * model delegate. It also writes like, dislike, comment, follow and favor changes back into the
 * bean and the database. FullscreenVideoViewHolder does the binding in onBindData: it adds a fresh
 * video view, restores saved position, resolution and speed through syncPlayback, applies and then
 * observes the focus state, and finally calls bindProgress to watch play position for the
 * post-patch ad. clearObservers undoes the bind by cancelling preload and releasing the ad.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.account.api.AccountApi;
import com.bytedance.buzzvideo.action.api.item.ICommentItem;
import com.bytedance.buzzvideo.action.api.item.IDislikeItem;
import com.bytedance.buzzvideo.action.api.item.IFavorItem;
import com.bytedance.buzzvideo.action.api.item.IFocusableItem;
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem;
import com.bytedance.buzzvideo.action.api.item.ILikeItem;
import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ImageBean;
import com.bytedance.common.bean.UserBean;
import com.bytedance.common.bean.VideoBean;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.common.util.ObservableChangedCallback;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Adapter for the immersive full-screen video rows; it supplies the row layout to the base class
 * and builds one FullscreenVideoViewHolder per inflated view.
 */
public final class FullscreenVideoBinder extends ImpressionAwareAdapter2<FullscreenVideoBinder.FullscreenVideoItem, FullscreenVideoBinder.FullscreenVideoViewHolder> {

    /**
     * Row model that implements its many interfaces almost entirely by forwarding. Video, counter
     * and text state comes from contentDelegate, post-patch ad flags from postPatchAdModel, and
     * focus, follow, self and userId are held here.
     */
    public static final class FullscreenVideoItem extends BaseFeedItem implements ICommentItem, ILikeItem, IDislikeItem, IFollowUserItem, IFocusableItem, IFavorItem, VideoContract.IVideoModel, PostPatchAdContract.IModel {
        /**
         * Built with the immersive full-screen list type and the feed's event params; most of the
         * LiveData and observable fields the holder reads or writes come from this delegate.
         */
        public final VideoModelImpl contentDelegate;
        public final FeedBean feedBean;
        /**
         * Starts at NONE_FOCUSED; the holder reads it on bind and registers a callback on this
         * same instance, so later focus changes reach the row.
         */
        public final ObservableField<FocusState> focused;
        /**
         * True only when the bean's follow flag is exactly 1; any other int starts as not
         * following.
         */
        public final ObservableBoolean following;
        /**
         * One ad model per item, made at construction, so ad flags such as shown or closed stay
         * with this video across rebinds.
         */
        public final PostPatchAdContract.IModel postPatchAdModel;
        public final ObservableBoolean self;
        /**
         * Falls back to 0 when the feed has no author.
         */
        public final long userId;

        public FullscreenVideoItem(FeedBean feedBean, FeedParams feedParams) {
            super(feedBean, feedParams);
            this.contentDelegate = new VideoModelImpl(feedBean, ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN, feedParams.getEventParams());
            // The key is the feed's group id with a fixed suffix appended, so each video's ad
            // state is kept apart.
            this.postPatchAdModel = ClaymoreServiceLoader.loadService(AdApi.class).newPostPatchAdModelDelegate(feedBean.getGroupId() + "_083");
            this.feedBean = feedBean;
            UserBean user = getFeedBean().getAuthor();
            if (user != null) {
                user.getName();
            }
            UserBean avatarUser = getFeedBean().getAuthor();
            if (avatarUser != null) {
                ImageBean avatar = avatarUser.getAvatar();
                if (avatar != null) {
                    avatar.getPreferredUrl();
                }
            }
            this.focused = new ObservableField<>(FocusState.NONE_FOCUSED);
            this.following = new ObservableBoolean(getBean().isFollowing() == 1);
            UserBean userBean = getFeedBean().getAuthor();
            this.userId = userBean != null ? userBean.getUserId() : 0;
            // Observable obtained from the account API for the author id computed just above.
            this.self = AccountApi.Companion.observeLoginState(getUserId());
            // Each change is written back to the feed bean and persisted.
            ObservableCallbacksKt.bindIntCallback(getCommentCount(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    // The callback receives an untyped value, so it is cast through Number before
                    // being stored as the comment count.
                    int i = ((Number) value).intValue();
                    FullscreenVideoItem.this.getBean().setCommentCount(i);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
            ObservableCallbacksKt.bindBooleanCallback(isLiked(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    // Boolean flags on the bean are stored as ints, 1 for true and 0 for false,
                    // matching how following was read at construction.
                    boolean b = (Boolean) value;
                    FullscreenVideoItem.this.getBean().setUserLiked(b ? 1 : 0);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
            ObservableCallbacksKt.bindIntCallback(getLikeCount(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    // Like count changes are copied into the bean and saved, just as the comment
                    // count is.
                    int i = ((Number) value).intValue();
                    FullscreenVideoItem.this.getBean().setLikeCount(i);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
            ObservableCallbacksKt.bindBooleanCallback(isDisliked(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    boolean b = (Boolean) value;
                    FullscreenVideoItem.this.getBean().setUserDisliked(b ? 1 : 0);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
            ObservableCallbacksKt.bindIntCallback(getDislikeCount(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    int i = ((Number) value).intValue();
                    FullscreenVideoItem.this.getBean().setDislikeCount(i);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
            // following was seeded from the bean, and this callback carries later toggles back, so
            // the bean and the observable keep the same value after each change.
            ObservableCallbacksKt.bindBooleanCallback(isFollowing(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    boolean b = (Boolean) value;
                    FullscreenVideoItem.this.getBean().setFollowing(b ? 1 : 0);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
            ObservableCallbacksKt.bindBooleanCallback(isFavored(), new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object value) {
                    boolean b = (Boolean) value;
                    FullscreenVideoItem.this.getBean().setUserFavored(b ? 1 : 0);
                    DbUtilKtKt.updateDB(FullscreenVideoItem.this.getBean());
                }
            });
        }

        /**
         * Returns the stored instance rather than a copy, so focus changes made through the focus
         * methods below are seen by observers registered in the holder.
         */
        @Override
        public ObservableField<FocusState> getFocused() {
            return this.focused;
        }

        @Override
        public ObservableBoolean isFollowing() {
            return this.following;
        }

        @Override
        public ObservableBoolean isSelf() {
            return this.self;
        }

        @Override
        public boolean getBanComment() {
            return this.contentDelegate.getBanComment();
        }

        /**
         * This id keys the saved position, resolution and speed in PlayerStateStore and is the
         * group id sent with auto-play events.
         */
        @Override
        public long getGroupId() {
            return this.contentDelegate.getGroupId();
        }

        @Override
        public Map<String, Object> getEventParamsMap() {
            return this.contentDelegate.getEventParamsMap();
        }

        @Override
        public FeedBean getFeedBean() {
            return this.feedBean;
        }

        @Override
        public LiveData<Boolean> getHasFetchedEndRecommendVideo() {
            return this.contentDelegate.getHasFetchedEndRecommendVideo();
        }

        @Override
        public MutableLiveData<Boolean> isImmersiveCommentOpt() {
            return this.contentDelegate.isImmersiveCommentOpt();
        }

        @Override
        public MutableLiveData<Boolean> isDoubleTapingVideoLayer() {
            return this.contentDelegate.isDoubleTapingVideoLayer();
        }

        @Override
        public LiveData<String> getVideoFastSelectTimeText() {
            return this.contentDelegate.getVideoFastSelectTimeText();
        }

        @Override
        public MutableLiveData<Integer> getVideoFastTargetPositionInMs() {
            return this.contentDelegate.getVideoFastTargetPositionInMs();
        }

        @Override
        public MutableLiveData<Boolean> getVideoLayerControllerVisible() {
            return this.contentDelegate.getVideoLayerControllerVisible();
        }

        @Override
        public LiveData<String> getVideoSpeedText() {
            return this.contentDelegate.getVideoSpeedText();
        }

        @Override
        public MutableLiveData<Float> getVideoSpeed() {
            return this.contentDelegate.getVideoSpeed();
        }

        @Override
        public MutableLiveData<FeedBean> getVideoEndRecommendVideo() {
            return this.contentDelegate.getVideoEndRecommendVideo();
        }

        @Override
        public LiveData<String> getVideoEndRecommendVideoTitle() {
            return this.contentDelegate.getVideoEndRecommendVideoTitle();
        }

        @Override
        public MutableLiveData<Boolean> isImmersiveFullVideoOverLayerShowing() {
            return this.contentDelegate.isImmersiveFullVideoOverLayerShowing();
        }

        @Override
        public ListType getListType() {
            return this.contentDelegate.getListType();
        }

        @Override
        public ObservableInt getLikeCount() {
            return this.contentDelegate.getLikeCount();
        }

        @Override
        public MutableLiveData<List<ShareChannelResource>> getShareResourcesFullScreen() {
            return this.contentDelegate.getShareResourcesFullScreen();
        }

        @Override
        public LiveData<String> getVideoElapsedTimeText() {
            return this.contentDelegate.getVideoElapsedTimeText();
        }

        @Override
        public LiveData<String> getVideoDurationText() {
            return this.contentDelegate.getVideoDurationText();
        }

        @Override
        public long getMediaId() {
            return this.contentDelegate.getMediaId();
        }

        @Override
        public MutableLiveData<Integer> getVideoDurationInMs() {
            return this.contentDelegate.getVideoDurationInMs();
        }

        @Override
        public long getItemId() {
            return this.contentDelegate.getItemId();
        }

        /**
         * This and the ad accessors below hold no state here; each reads or writes
         * postPatchAdModel.
         */
        @Override
        public boolean getHasShownAd() {
            return this.postPatchAdModel.getHasShownAd();
        }

        @Override
        public void setHasShownAd(boolean hasShownAd) {
            this.postPatchAdModel.setHasShownAd(hasShownAd);
        }

        @Override
        public boolean isClickCloseByUser() {
            return this.postPatchAdModel.isClickCloseByUser();
        }

        @Override
        public void setClickCloseByUser(boolean clickCloseByUser) {
            this.postPatchAdModel.setClickCloseByUser(clickCloseByUser);
        }

        @Override
        public boolean isPostAdVideoPlayedAndPlayCompleted() {
            return this.postPatchAdModel.isPostAdVideoPlayedAndPlayCompleted();
        }

        @Override
        public void setHasShownAdPredictionView(boolean hasShownAdPredictionView) {
            this.postPatchAdModel.setHasShownAdPredictionView(hasShownAdPredictionView);
        }

        @Override
        public boolean getHasShownAdPredictionView() {
            return this.postPatchAdModel.getHasShownAdPredictionView();
        }

        @Override
        public AdFeedBean getPostPatchAd() {
            return this.postPatchAdModel.getPostPatchAd();
        }

        @Override
        public void setPostPatchAd(AdFeedBean adFeedBean) {
            this.postPatchAdModel.setPostPatchAd(adFeedBean);
        }

        @Override
        public MediatorLiveData<Boolean> isVideoMuteLayerVisible() {
            return this.contentDelegate.isVideoMuteLayerVisible();
        }

        @Override
        public MutableLiveData<Integer> getVideoPlayPositionInMs() {
            return this.contentDelegate.getVideoPlayPositionInMs();
        }

        @Override
        public MutableLiveData<Integer> getVideoBufferPositionInMs() {
            return this.contentDelegate.getVideoBufferPositionInMs();
        }

        @Override
        public LiveData<String> getVideoResolutionText() {
            return this.contentDelegate.getVideoResolutionText();
        }

        @Override
        public MutableLiveData<Resolution> getVideoResolution() {
            return this.contentDelegate.getVideoResolution();
        }

        @Override
        public List<Resolution> getVideoResolutionList() {
            return this.contentDelegate.getVideoResolutionList();
        }

        @Override
        public MutableLiveData<List<ShareChannelResource>> getShareResources() {
            return this.contentDelegate.getShareResources();
        }

        @Override
        public VideoModel getVideoModel() {
            return this.contentDelegate.getVideoModel();
        }

        @Override
        public String getTitle() {
            return this.contentDelegate.getTitle();
        }

        /**
         * Returns the id cached at construction; it is not re-read from the feed bean.
         */
        @Override
        public long getUserId() {
            return this.userId;
        }

        @Override
        public String getCoverUrl() {
            return this.contentDelegate.getCoverUrl();
        }

        @Override
        public MutableLiveData<Integer> getPlayCount() {
            return this.contentDelegate.getPlayCount();
        }

        @Override
        public VideoBean getVideoBean() {
            return this.contentDelegate.getVideoBean();
        }

        @Override
        public ObservableInt getCommentCount() {
            return this.contentDelegate.getCommentCount();
        }

        /**
         * These focus overrides call IFocusableItem's default implementations, so focus behaviour
         * is defined by that interface.
         */
        @Override
        public void focus() {
            IFocusableItem.super.focus();
        }

        @Override
        public void unfocus() {
            IFocusableItem.super.unfocus();
        }

        @Override
        public boolean isPostAdVideoCompleted() {
            return this.postPatchAdModel.isPostAdVideoCompleted();
        }

        @Override
        public void resetFlag() {
            this.postPatchAdModel.resetFlag();
        }

        @Override
        public boolean getHasRequestPostPatchAd() {
            return this.postPatchAdModel.getHasRequestPostPatchAd();
        }

        @Override
        public void setHasRequestPostPatchAd(boolean hasRequestPostPatchAd) {
            this.postPatchAdModel.setHasRequestPostPatchAd(hasRequestPostPatchAd);
        }

        @Override
        public ObservableInt getDislikeCount() {
            return this.contentDelegate.getDislikeCount();
        }

        @Override
        public String getCoverThumbnail() {
            return this.contentDelegate.getCoverThumbnail();
        }

        @Override
        public void setPostAdVideoCompleted(boolean postAdVideoCompleted) {
            this.postPatchAdModel.setPostAdVideoCompleted(postAdVideoCompleted);
        }

        @Override
        public ObservableBoolean isFavored() {
            return this.contentDelegate.isFavored();
        }

        @Override
        public ObservableBoolean isDisliked() {
            return this.contentDelegate.isDisliked();
        }

        @Override
        public ObservableBoolean isLiked() {
            return this.contentDelegate.isLiked();
        }

        /**
         * The holder checks this before starting video playback, so a post-patch ad that is
         * playing or queued keeps the video from starting.
         */
        @Override
        public boolean hasPostAdVideoPlayingOrToPlay() {
            return this.postPatchAdModel.hasPostAdVideoPlayingOrToPlay();
        }

        @Override
        public void focusAndPlay() {
            IFocusableItem.super.focusAndPlay();
        }

        @Override
        public void actionOnFocus() {
            IFocusableItem.super.actionOnFocus();
        }

        @Override
        public void focusToPlay() {
            IFocusableItem.super.focusToPlay();
        }
    }

    /**
     * Row view holder that also acts as the post-patch ad view by forwarding each ad call to
     * postPatchAdView.
     */
    public static final class FullscreenVideoViewHolder extends BindableViewHolder<FullscreenVideoItem> implements PostPatchAdContract.IView {
        public final FeedImmersiveFullscreenVideoItemBinding binding;
        /**
         * Created once per holder and reused for each item bound to it.
         */
        public final PostPatchAdContract.IView postPatchAdView = ClaymoreServiceLoader.loadService(AdApi.class).newPostPatchAdViewDelegate();
        /**
         * Null until the first onBindData; each bind replaces it with a newly added video view.
         */
        public VideoContract.IView<VideoContract.IVideoModel> videoView;

        public FullscreenVideoViewHolder(View view) {
            super(view);
            this.binding = FeedImmersiveFullscreenVideoItemBinding.bind(view);
        }

        /**
         * Static entry point used by the focus callback in onBindData to run handleFocus on the
         * holder.
         */
        public static final void applyFocus(FullscreenVideoViewHolder holder, FocusState focusState) {
            holder.handleFocus(focusState);
        }

        public static final FeedImmersiveFullscreenVideoItemBinding getBinding(FullscreenVideoViewHolder holder) {
            return holder.binding;
        }

        public static final VideoContract.IView getVideoView(FullscreenVideoViewHolder holder) {
            return holder.videoView;
        }

        /**
         * Runs the base cleanup first, then cancels preloading on the current video view if one
         * was bound, and releases the ad view.
         */
        @Override
        public void clearObservers() {
            super.clearObservers();
            VideoContract.IView<VideoContract.IVideoModel> iVideoView = this.videoView;
            if (iVideoView != null) {
                iVideoView.cancelPreload();
            }
            releasePostPatchAd();
        }

        @Override
        public void onBindData() {
            FeedImmersiveFullscreenVideoItemBinding binding2 = this.binding;
            // The activity serves as lifecycle owner at first; if the row is already attached, the
            // view-tree owner found below replaces it.
            binding2.setLifecycleOwner(ViewUtilsKt.findActivity(this.itemView));
            // Clears the previous bind's video view so rebinding a recycled holder does not stack
            // players in the container.
            this.binding.feedImmersiveFullscreenVideoContainer.removeAllViews();
            VideoContract.IView iView = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory.class).addVideoView(this.binding.feedImmersiveFullscreenVideoContainer, ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN);
            // The model is set before preloading so the preload works on this item's video.
            iView.setModel(getItem());
            iView.doPreload();
            this.videoView = iView;
            View view = this.itemView;
            // When the row is already attached, the focus delegate and lifecycle owner are wired
            // now; otherwise ViewAttachListener is registered to wire them once the view attaches.
            if (ViewCompat.isAttachedToWindow(view)) {
                VideoContract.IView iView2 = this.videoView;
                if (iView2 != null) {
                    IVideoSnapperFocus iVideoSnapperFocus = IVideoSnapperFocus.Companion.getFocusDelegate(view);
                    if (iVideoSnapperFocus != null) {
                        // Prefetches the two rows after this one, for example positions 6 and 7
                        // when this row is at layout position 5.
                        iVideoSnapperFocus.doPrefetch(getLayoutPosition() + 1);
                        iVideoSnapperFocus.doPrefetch(getLayoutPosition() + 2);
                    } else {
                        iVideoSnapperFocus = null;
                    }
                    // Passes null when no focus delegate is found for the view.
                    iView2.setIVideoSnapperFocus(iVideoSnapperFocus);
                }
                LifecycleOwner findViewTreeLifecycleOwner = ViewTreeLifecycleOwner.get(view);
                if (findViewTreeLifecycleOwner != null) {
                    FeedImmersiveFullscreenVideoItemBinding binding3 = this.binding;
                    binding3.setLifecycleOwner(findViewTreeLifecycleOwner);
                }
            } else {
                view.addOnAttachStateChangeListener(new ViewAttachListener(view, this));
            }
            // Restores saved playback values into the item's LiveData before pending bindings run,
            // so the first binding pass already shows them.
            syncPlayback();
            this.binding.executePendingBindings();
            // Applies the current focus state at once and then registers for later changes, so a
            // row bound while already focused is handled too.
            handleFocus(getItem().getFocused().get());
            registerObserver(getItem().getFocused(), new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    FullscreenVideoViewHolder holder = FullscreenVideoViewHolder.this;
                    applyFocus(holder, holder.getItem().getFocused().get());
                }
            });
            bindProgress();
        }

        /**
         * Acts only on JUST_FOCUSED and FOCUSED_WITH_VIDEO_PLAY; any other focus state leaves
         * playback alone.
         */
        public final void handleFocus(FocusState focusState) {
            if (focusState == FocusState.JUST_FOCUSED) {
                View view = this.itemView;
                AppCompatActivity findActivity = ViewUtilsKt.findActivity(view);
                if (findActivity != null) {
                    VideoContext videoContext = VideoContext.P(findActivity);
                    if (videoContext != null && videoContext.m0()) {
                        IVideoSnapperFocus.Companion companion = IVideoSnapperFocus.Companion;
                        View view2 = this.itemView;
                        IVideoSnapperFocus focusDelegate = companion.getFocusDelegate(view2);
                        // -1 stands for no focus delegate, and in that case the distance check
                        // below is skipped.
                        int currentVideoPlayingAdapterPosition = focusDelegate != null ? focusDelegate.getCurrentVideoPlayingAdapterPosition() : -1;
                        // The call is made only when this row is more than one position away from
                        // the playing one: at adapter position 7 with position 4 playing the
                        // distance is 3, so it runs, while with position 6 playing the distance is
                        // 1 and it does not.
                        if (currentVideoPlayingAdapterPosition != -1 && Math.abs(getAdapterPosition() - currentVideoPlayingAdapterPosition) > 1) {
                            videoContext.C0();
                        }
                    }
                }
            } else if (focusState == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                Unique item = getItem();
                PostPatchAdContract.IModel iModel = item instanceof PostPatchAdContract.IModel ? (PostPatchAdContract.IModel) item : null;
                // Video playback is skipped while the post-patch ad reports it is playing or about
                // to play.
                if (iModel == null || !iModel.hasPostAdVideoPlayingOrToPlay()) {
                    // Syncing again picks up any position, resolution or speed saved since the row
                    // was bound, before play starts.
                    syncPlayback();
                    VideoContract.IView<VideoContract.IVideoModel> iView = this.videoView;
                    if (iView != null) {
                        Integer num = getItem().getVideoPlayPositionInMs().getValue();
                        // Starts playback from the position held in the item's LiveData, which
                        // syncPlayback may just have restored or reset to 0.
                        iView.play(num.intValue());
                    }
                    FeedImpl.Companion flags = FeedImpl.Companion;
                    // The auto-play flag is recorded unless the first flag is TRUE; the value
                    // recorded is whether the nullable flag is TRUE. With both flags null, it
                    // records false.
                    if (!Objects.equals(flags.getFlagLiveData().getValue(), Boolean.TRUE)) {
                        VideoEventReporter.Companion.getInstance().putAutoPlayFlag(String.valueOf(getItem().getGroupId()), Objects.equals(flags.getNullableFlagLiveData().getValue(), Boolean.TRUE));
                    }
                    // The next-video event is sent only when the nullable flag is exactly FALSE,
                    // so null does not count, and only when current event params exist.
                    if (Objects.equals(flags.getNullableFlagLiveData().getValue(), Boolean.FALSE)) {
                        VideoEventReporter instance = VideoEventReporter.Companion.getInstance();
                        Map<String, Object> currentEventParams = VideoEventReporter.Companion.getCurrentEventParams();
                        if (currentEventParams != null) {
                            instance.reportVideoNext(currentEventParams);
                        }
                    }
                    // Both flags are reset to FALSE after each play. After that, a later focus
                    // records auto-play as false and also sends the next-video event.
                    flags.getFlagLiveData().setValue(Boolean.FALSE);
                    flags.getNullableFlagLiveData().setValue(Boolean.FALSE);
                }
            }
        }

        /**
         * Clears the previous ad view, starts the ad view with this item as its model and the
         * fixed source strings, and then observes play position to drive the ad.
         */
        public final void bindProgress() {
            this.binding.postPatchAdContainer.removeAllViews();
            initPostPatchAd(getItem().getFeedBean(), getItem(), "feed", "feed_ad");
            registerLiveDataObserver(getItem().getVideoPlayPositionInMs(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer position) {
                    if (position != null) {
                        FullscreenVideoViewHolder holder = FullscreenVideoViewHolder.this;
                        // Every non-null position is passed to the ad view together with the
                        // duration, which counts as 0 while unknown.
                        holder.onProgressChange(getBinding(holder).postPatchAdContainer, position,
                                NullableDefaultsKt.unboxIntOrDefault(holder.getItem().getVideoDurationInMs().getValue(), 0));
                        // Exact equality is required: with a duration of 15000 ms, position 15000
                        // shows the ad and 14990 does not. While the duration is unknown both
                        // sides can be 0, so position 0 also matches.
                        int duration = NullableDefaultsKt.unboxIntOrDefault(holder.getItem().getVideoDurationInMs().getValue(), 0);
                        // Offer the post-patch ad once playback reaches the end.
                        if (position.intValue() == duration) {
                            holder.showPostPatchAdIfNeed(getBinding(holder).postPatchAdContainer,
                                    IVideoSnapperFocus.Companion.getFocusDelegate(holder.itemView));
                        }
                    }
                }
            });
        }

        /**
         * Restores per-video playback state saved in PlayerStateStore under the group id: position
         * first, then resolution, then speed. Each value is written only when the store has one.
         */
        public final void syncPlayback() {
            PlayerStateStore playerStateStore = PlayerStateStore.instance;
            // A boxed 0 is reused both as the default current position and as the reset value.
            Integer zero = 0;
            Integer savedPosition = playerStateStore.getSavedPositions().get(getItem().getGroupId());
            if (savedPosition != null) {
                int intValue = savedPosition.intValue();
                Integer currentPosition = getItem().getVideoPlayPositionInMs().getValue();
                // A missing current position is treated as 0 when compared with the saved one.
                if (currentPosition == null) {
                    currentPosition = zero;
                }
                if (currentPosition == null || intValue != currentPosition.intValue()) {
                    // A saved position at the end of the video restarts it from the beginning.
                    if (intValue / 1000 == NullableDefaultsKt.unboxIntOrDefault(getItem().getVideoDurationInMs().getValue(), 0) / 1000) {
                        getItem().getVideoPlayPositionInMs().setValue(zero);
                    } else {
                        // Positions are compared in whole seconds: a saved 12400 ms against a
                        // duration of 30000 ms gives 12 versus 30, so 12400 is restored, while a
                        // saved 29600 gives 29 versus 30 and is also restored.
                        getItem().getVideoPlayPositionInMs().setValue(Integer.valueOf(intValue));
                    }
                }
            }
            // A position exactly equal to the duration is also rewound, for example 30000 of 30000
            // ms becomes 0. When the duration is unknown, a position of 0 matches and stays 0.
            Integer position = getItem().getVideoPlayPositionInMs().getValue();
            int duration = NullableDefaultsKt.unboxIntOrDefault(getItem().getVideoDurationInMs().getValue(), 0);
            if (position != null && position.intValue() == duration) {
                getItem().getVideoPlayPositionInMs().setValue(zero);
            }
            // The saved resolution is looked up against this video's available list, and the
            // current resolution is changed only when a match is returned.
            Resolution resolution = playerStateStore.findSavedResolution(getItem().getGroupId(), getItem().getVideoResolutionList());
            if (resolution != null) {
                getItem().getVideoResolution().setValue(resolution);
            }
            // The saved speed is applied only when one exists, so otherwise the delegate's current
            // speed is kept.
            Float speed = playerStateStore.getSavedSpeeds().get(getItem().getGroupId());
            if (speed != null) {
                float floatValue = speed.floatValue();
                getItem().getVideoSpeed().setValue(Float.valueOf(floatValue));
            }
        }

        /**
         * Each PostPatchAdContract.IView method here forwards straight to postPatchAdView, which
         * holds the ad view state.
         */
        @Override
        public void releasePostPatchAd() {
            this.postPatchAdView.releasePostPatchAd();
        }

        @Override
        public void showPostPatchAdIfNeed(ViewGroup viewGroup, Object adProgressListener) {
            this.postPatchAdView.showPostPatchAdIfNeed(viewGroup, adProgressListener);
        }

        @Override
        public void onProgressChange(ViewGroup viewGroup, int currentPlayPosition, int totalDuration) {
            this.postPatchAdView.onProgressChange(viewGroup, currentPlayPosition, totalDuration);
        }

        @Override
        public void initPostPatchAd(FeedBean feed, PostPatchAdContract.IModel postPatchAdModel, String adFrom, String adSource) {
            this.postPatchAdView.initPostPatchAd(feed, postPatchAdModel, adFrom, adSource);
        }
    }

    /**
     * Registers the immersive full-screen item layout that the base adapter inflates for each row.
     */
    public FullscreenVideoBinder() {
        super(R.layout.feed_immersive_fullscreen_video_item);
    }

    @Override
    public FullscreenVideoViewHolder createViewHolder(View view) {
        return new FullscreenVideoViewHolder(view);
    }
}
