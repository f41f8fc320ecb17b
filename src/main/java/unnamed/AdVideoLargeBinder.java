/*
 * Binds large video ad cards in a feed list: the binder creates one view holder per card, and each
 * bind fills a data-bound layout and swaps in a fresh video player for the card's model. Before
 * delegating to the base bind, the binder pushes its lifecycle owner and snapper focus into each
 * holder, and it clears or restores the focus on detach and attach. Once bound, the holder watches
 * the model's observable focus state, starts playback when that state asks for it and reports a
 * show event. Click callbacks send tracking requests, and a "more" action releases the player and
 * posts the item to a live-data channel that all holders share.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.action.api.item.IFocusableItem;
import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdBaseElementModel;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdResize;
import com.bytedance.buzzvideo.video.api.contract.IVastInfo;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.VideoInfo;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three collaborators that every holder it creates needs. The live data is handed to
 * each holder at construction, while the lifecycle owner and snapper focus are re-applied on every
 * bind or attach.
 */
public final class AdVideoLargeBinder extends AdFeedAdapter<AdVideoLargeBinder.AdVideoLargeModel, AdVideoLargeBinder.AdVideoLargeViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * A mutable static, read from outside through Companion.getVideoRatio(); nothing in this class
     * assigns it after the initializer.
     */
    public static float videoRatio = 1.92f;
    public final LifecycleOwner lifecycleOwner;
    public final IVideoSnapperFocus snapperFocus;
    /**
     * This one instance is passed to every holder, so a post from any card reaches every observer
     * of this binder's channel.
     */
    public final MutableLiveData<Unique> reportedSubmitLiveData;

    public static final float access$getVideoRatio$cp() {
        return videoRatio;
    }

    /**
     * Owns the player for one card. videoView is null until the first successful bind and is
     * replaced on each later bind, so at most one player per holder is live after onBindData.
     */
    public static final class AdVideoLargeViewHolder extends BindableViewHolder<AdVideoLargeModel> implements IAdAction, IAdResize {
        public final MutableLiveData<Unique> reportedSubmitLiveData;
        public LifecycleOwner lifecycleOwner;
        public VideoContract.IView<VideoContract.IAdVideoModel> videoView;
        public IVideoSnapperFocus snapperFocus;
        /**
         * Click handling is forwarded to this delegate, which must be refreshed through
         * updateActionDelegate on each bind before a click can use the current bean.
         */
        public final AdActionDelegate actionDelegate = new AdActionDelegate();
        public final AdSizeDelegate sizeDelegate;
        public final FeedAdVideoLargeItemBinding binding;

        /**
         * The binding is created from the already inflated item view, so the layout must contain
         * the ids the binding expects, such as adVideoContainerLyt.
         */
        public AdVideoLargeViewHolder(View view, MutableLiveData<Unique> mutableLiveData) {
            super(view);
            this.sizeDelegate = new AdSizeDelegate(view);
            this.reportedSubmitLiveData = mutableLiveData;
            this.binding = FeedAdVideoLargeItemBinding.bind(view);
        }

        public static final MutableLiveData access$getReportedSubmitLiveData$p(AdVideoLargeViewHolder adVideoLargeViewHolder) {
            return adVideoLargeViewHolder.reportedSubmitLiveData;
        }

        public static final void access$onFocusChanged(AdVideoLargeViewHolder adVideoLargeViewHolder, FocusState focusState) {
            adVideoLargeViewHolder.onFocusChanged(focusState);
        }

        public static final VideoContract.IView access$getVideoView$p(AdVideoLargeViewHolder adVideoLargeViewHolder) {
            return adVideoLargeViewHolder.videoView;
        }

        /**
         * Only FOCUSED_WITH_VIDEO_PLAY starts playback, always from position 0; any other state
         * leaves the player as it is, and nothing happens if no player exists yet.
         */
        public final void onFocusChanged(FocusState focusState) {
            VideoContract.IView<VideoContract.IAdVideoModel> iView;
            if (focusState == FocusState.FOCUSED_WITH_VIDEO_PLAY && (iView = this.videoView) != null) {
                iView.play(0);
            }
        }

        /**
         * Only cancels pending preloading; the player is kept, and the next onBindData releases
         * it.
         */
        public void onRecycled() {
            VideoContract.IView<VideoContract.IAdVideoModel> iView = this.videoView;
            if (iView != null) {
                iView.cancelPreload();
            }
        }

        @Override
        public void onBindData() {
            // Any throwable from the bind is rethrown unchanged through sneakyThrow, so checked
            // exceptions propagate without being wrapped or declared.
            try {
                // A VAST ad whose parsing failed is collapsed to zero height and hidden, and the
                // method returns before a player is created or a show event is reported.
                if (getItem().isVastAd() && !getItem().parseVastSuccess()) {
                    ViewUtilsKt.setHeight(this.itemView, 0, true);
                    this.itemView.setVisibility(View.GONE);
                    return;
                }
                // Model, handler and lifecycle owner are set before executePendingBindings so the
                // layout's expressions and LiveData observers are applied at once, not on the next
                // frame.
                this.binding.setModel(getItem());
                this.binding.setActionHandler(this);
                ViewDataBinding viewDataBinding = this.binding;
                viewDataBinding.setLifecycleOwner(this.lifecycleOwner);
                this.binding.executePendingBindings();
                // The factory is looked up on every bind rather than cached in the holder.
                VideoContract.IView.Factory factory = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory.class);
                FrameLayout frameLayout = this.binding.adVideoContainerLyt;
                // A recycled holder still holds the previous card's player; releasing it and
                // clearing the container first keeps one player in the container instead of
                // stacking a new one on top.
                VideoContract.IView<VideoContract.IAdVideoModel> oldVideoView = this.videoView;
                if (oldVideoView != null) {
                    oldVideoView.release();
                    frameLayout.removeAllViews();
                }
                // The new player gets snapper focus, model and preload in that order; the snapper
                // focus is copied into the player here, so later setSnapperFocus calls on the
                // holder do not reach this player.
                VideoContract.IView<VideoContract.IAdVideoModel> videoView = factory.addAdVideoView(frameLayout, null, null);
                videoView.setIVideoSnapperFocus(this.snapperFocus);
                this.videoView = videoView;
                videoView.setModel(getItem());
                videoView.doPreload();
                // Together these undo the collapse a failed VAST bind may have left on a recycled view.
                ViewUtilsKt.setHeight(this.itemView, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                this.itemView.setVisibility(View.VISIBLE);
                FrameLayout frameLayout2 = this.binding.adVideoContainerLyt;
                // The container is resized from the ad bean after the view is made visible again.
                updateViewSize(frameLayout2, getItem().getBean());
                View view5 = this.itemView;
                Context context = view5.getContext();
                AdFeedBean adFeedBean = getItem().getBean();
                String eventTag = getItem().getEventTag();
                IVastInfo vastInfo = getItem().getVastInfo();
                // When the item is not VAST, the click-track list is null and the delegate gets
                // only context, bean and event tag.
                updateActionDelegate(context, adFeedBean, eventTag, vastInfo != null ? vastInfo.getClickTrackUrl() : null);
                // The callback reads the current value from the model again instead of trusting
                // the sender, then routes it through the same onFocusChanged used below.
                registerObserver(getItem().getFocused(), new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        AdVideoLargeViewHolder holder = AdVideoLargeViewHolder.this;
                        AdVideoLargeViewHolder.access$onFocusChanged(holder, holder.getItem().getFocused().get());
                    }
                });
                // The property callback only fires on later changes, so the current state is
                // applied once by hand; an item already in FOCUSED_WITH_VIDEO_PLAY starts playing
                // on bind.
                onFocusChanged(getItem().getFocused().get());
                // areEqual compares null safely: the tag "feed_ad" gives "001", while any other
                // tag, null included, gives "003".
                String position = Intrinsics.areEqual(getItem().getEventTag(), "feed_ad") ? "001" : "003";
                // The show event is reported on every successful bind, so a card that is re-bound
                // reports again.
                AdEventReporter.instance.reportShow(position, getItem().getBean(), getItem().getEventParams());
            } catch (Throwable th) {
                // The declared return type only lets this be written as a throw; sneakyThrow never
                // returns.
                throw sneakyThrow(th);
            }
        }

        /**
         * Sets only the holder field; the binder calls it before each bind and on attach and
         * detach, and onBindData reads it when creating the player.
         */
        public final void setSnapperFocus(IVideoSnapperFocus snapperFocus) {
            this.snapperFocus = snapperFocus;
        }

        /**
         * The binder sets this before each bind; onBindData passes it to the binding so its
         * LiveData follows that owner.
         */
        public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        public void updateViewSize(View view, AdFeedBean adFeedBean) {
            this.sizeDelegate.updateViewSize(view, adFeedBean);
        }

        /**
         * The interface's default behaviour runs first, then each ad-choice click-track URL from
         * the VAST info is sent; a null VAST info or a null list sends nothing.
         */
        @Override
        public void onClickAdChoice(View view) {
            IAdAction.DefaultImpls.onClickAdChoice(this, view);
            IVastInfo vastInfo = getItem().getVastInfo();
            if (vastInfo != null) {
                List<String> adChoiceClickTrackUrl = vastInfo.getAdChoiceClickTrackUrl();
                if (adChoiceClickTrackUrl != null) {
                    for (String str : adChoiceClickTrackUrl) {
                        // One request per URL, in list order, each tagged with the same bean; a
                        // list of three URLs sends three requests.
                        AdTrackerUtil.INSTANCE.sendRequest(getItem().getBean(), str, null);
                    }
                }
            }
        }

        /**
         * The close-track URLs come from the VAST info when present, otherwise null; the flag true
         * is passed through to the handler as given.
         */
        @Override
        public void onClickMore(View view) {
            try {
                AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
                View itemView = this.itemView;
                Context context = itemView.getContext();
                AdFeedBean adFeedBean = getItem().getBean();
                IVastInfo vastInfo = getItem().getVastInfo();
                adApi.handleAdMoreClick(context, adFeedBean,
                        vastInfo != null ? vastInfo.getCloseTrackUrl() : null, getItem().getEventTag(), true,
                        new Function3<Boolean, Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Boolean success, Integer code, String message) {
                                // The callback ignores its three arguments, so whatever the
                                // handler reports leads to the same release and post.
                                VideoContract.IView iView = AdVideoLargeViewHolder.access$getVideoView$p(AdVideoLargeViewHolder.this);
                                if (iView != null) {
                                    iView.release();
                                }
                                // postValue is used here, so the callback may run off the main
                                // thread; observers receive the value later on the main thread,
                                // and values posted close together may merge so only the last is
                                // delivered.
                                AdVideoLargeViewHolder.access$getReportedSubmitLiveData$p(AdVideoLargeViewHolder.this)
                                        .postValue(AdVideoLargeViewHolder.this.getItem());
                                return Unit.INSTANCE;
                            }
                        });
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        public void onClickElement(String refer) {
            this.actionDelegate.onClickElement(refer);
        }

        @Override
        public void updateActionDelegate(Context context, AdFeedBean adFeedBean, String eventTag, List<String> vastAdClickTrackUrlList) {
            this.actionDelegate.updateActionDelegate(context, adFeedBean, eventTag, vastAdClickTrackUrlList);
        }

        /**
         * The unchecked cast lets the caller infer T as an unchecked type, so a checked throwable
         * escapes without a throws clause; the cast does no check at run time.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Every holder shares this binder's reported-submit live data.
     */
    @Override
    public AdVideoLargeViewHolder createViewHolder(View view) {
        return new AdVideoLargeViewHolder(view, this.reportedSubmitLiveData);
    }

    @Override
    public void onBindViewHolder(AdVideoLargeViewHolder adVideoLargeViewHolder, AdVideoLargeModel adVideoLargeModel, List<? extends Object> list) {
        // Both fields are set before the base bind because onBindData reads them when it builds
        // the player and binding.
        adVideoLargeViewHolder.setSnapperFocus(this.snapperFocus);
        adVideoLargeViewHolder.setLifecycleOwner(this.lifecycleOwner);
        super.onBindViewHolder(adVideoLargeViewHolder, adVideoLargeModel, list);
    }

    @Override
    public void onViewDetachedFromWindow(AdVideoLargeViewHolder adVideoLargeViewHolder) {
        // Clears only the holder's field while the view is off screen; a player built earlier
        // keeps the focus it was given at bind time.
        adVideoLargeViewHolder.setSnapperFocus(null);
        super.onViewDetachedFromWindow(adVideoLargeViewHolder);
    }

    @Override
    public void onViewAttachedToWindow(AdVideoLargeViewHolder adVideoLargeViewHolder) {
        // Restores the binder's snapper focus so a bind after reattach hands it to the new player.
        adVideoLargeViewHolder.setSnapperFocus(this.snapperFocus);
        super.onViewAttachedToWindow(adVideoLargeViewHolder);
    }

    /**
     * The layout resource passed to the base adapter is the one whose views the holder's binding
     * expects.
     */
    public AdVideoLargeBinder(LifecycleOwner lifecycleOwner, IVideoSnapperFocus iVideoSnapperFocus, MutableLiveData<Unique> mutableLiveData) {
        super(R.layout.feed_ad_video_large_item);
        this.lifecycleOwner = lifecycleOwner;
        this.snapperFocus = iVideoSnapperFocus;
        this.reportedSubmitLiveData = mutableLiveData;
    }

    /**
     * Combines a video-ad delegate and an element delegate over the same bean; almost every getter
     * and setter below forwards to one of the two, and only the event tag and focus state are
     * stored here.
     */
    public static class AdVideoLargeModel extends AdItem implements VideoContract.IAdVideoModel, IAdBaseElementModel, IFocusableItem, Unique {
        public final VideoAdModel videoDelegate;
        public final AdElementModelDelegate elementDelegate;
        public String eventTag;
        /**
         * Starts as NONE_FOCUSED; holders observe this field to decide when to play.
         */
        public final ObservableField<FocusState> focused;

        public AdVideoLargeModel(AdFeedBean adFeedBean, Map<String, Object> map) {
            super(adFeedBean);
            this.videoDelegate = new VideoAdModel(adFeedBean, map);
            this.elementDelegate = new AdElementModelDelegate(adFeedBean);
            // Defaults to "feed_ad", the tag that makes onBindData report position "001" until
            // setEventTag changes it.
            this.eventTag = "feed_ad";
            this.focused = new ObservableField<>(FocusState.NONE_FOCUSED);
        }

        /**
         * The focus methods here all run the interface's default implementations with this model.
         */
        @Override
        public void actionOnFocus() {
            IFocusableItem.DefaultImpls.actionOnFocus(this);
        }

        @Override
        public void focus() {
            IFocusableItem.DefaultImpls.focus(this);
        }

        @Override
        public void focusAndPlay() {
            IFocusableItem.DefaultImpls.focusAndPlay(this);
        }

        @Override
        public void focusToPlay() {
            IFocusableItem.DefaultImpls.focusToPlay(this);
        }

        @Override
        public String getEventTag() {
            return this.eventTag;
        }

        @Override
        public ObservableField<FocusState> getFocused() {
            return this.focused;
        }

        @Override
        public void setEventTag(String eventTag) {
            this.eventTag = eventTag;
        }

        @Override
        public void unfocus() {
            IFocusableItem.DefaultImpls.unfocus(this);
        }

        /**
         * Ad-choice, icon, button, label, source, title and divider values come from the element
         * delegate; video, tracking and VAST values come from the video delegate.
         */
        @Override
        public String getAdChoiceUrl() {
            return this.elementDelegate.getAdChoiceUrl();
        }

        @Override
        public String getAdvertiserIconUrl() {
            return this.elementDelegate.getAdvertiserIconUrl();
        }

        @Override
        public boolean getAutoPlay() {
            return this.videoDelegate.getAutoPlay();
        }

        @Override
        public String getButtonText() {
            return this.elementDelegate.getButtonText();
        }

        @Override
        public String getCustomIconUrl() {
            return this.videoDelegate.getCustomIconUrl();
        }

        @Override
        public boolean getEnableOpenDetail() {
            return this.videoDelegate.getEnableOpenDetail();
        }

        @Override
        public Map<String, Object> getEventParams() {
            return this.videoDelegate.getEventParams();
        }

        @Override
        public String getImageUrl() {
            return this.elementDelegate.getImageUrl();
        }

        @Override
        public String getLabel() {
            return this.elementDelegate.getLabel();
        }

        @Override
        public boolean getPostPatchAdCompleteMaskTimeout() {
            return this.videoDelegate.getPostPatchAdCompleteMaskTimeout();
        }

        /**
         * Returns whatever progress-track records the video delegate yields for the given position
         * in milliseconds.
         */
        @Override
        public List<UrlRecord> getProgressTrackUrl2(long progressMs) {
            return this.videoDelegate.getProgressTrackUrl2(progressMs);
        }

        @Override
        public boolean getShowAdChoice() {
            return this.elementDelegate.getShowAdChoice();
        }

        @Override
        public boolean getShowBottomDivider() {
            return this.elementDelegate.getShowBottomDivider();
        }

        @Override
        public boolean getShowTopDivider() {
            return this.elementDelegate.getShowTopDivider();
        }

        @Override
        public String getSource() {
            return this.elementDelegate.getSource();
        }

        @Override
        public String getTitle() {
            return this.elementDelegate.getTitle();
        }

        @Override
        public List<String> getTrackUrl(AdEventType adEventType) {
            return this.videoDelegate.getTrackUrl(adEventType);
        }

        @Override
        public IVastInfo getVastInfo() {
            return this.videoDelegate.getVastInfo();
        }

        @Override
        public AdFeedBean getVideoAdBean() {
            return this.videoDelegate.getVideoAdBean();
        }

        @Override
        public MutableLiveData<Boolean> getVideoComplete() {
            return this.videoDelegate.getVideoComplete();
        }

        @Override
        public String getVideoCompleteBtnText() {
            return this.videoDelegate.getVideoCompleteBtnText();
        }

        @Override
        public MutableLiveData<String> getVideoCountdownText() {
            return this.videoDelegate.getVideoCountdownText();
        }

        @Override
        public int getVideoCoverCornerStyle() {
            return this.videoDelegate.getVideoCoverCornerStyle();
        }

        @Override
        public int getVideoCoverHeight() {
            return this.videoDelegate.getVideoCoverHeight();
        }

        @Override
        public ShapeAppearanceModel getVideoCoverShape() {
            return this.videoDelegate.getVideoCoverShape();
        }

        @Override
        public String getVideoCoverUrl() {
            return this.videoDelegate.getVideoCoverUrl();
        }

        @Override
        public int getVideoCoverWidth() {
            return this.videoDelegate.getVideoCoverWidth();
        }

        @Override
        public int getVideoDurationMs() {
            return this.videoDelegate.getVideoDurationMs();
        }

        @Override
        public String getVideoDurationText() {
            return this.videoDelegate.getVideoDurationText();
        }

        @Override
        public VideoInfo getVideoInfo() {
            return this.videoDelegate.getVideoInfo();
        }

        @Override
        public String getVideoLabelText() {
            return this.videoDelegate.getVideoLabelText();
        }

        @Override
        public MutableLiveData<Integer> getVideoProgressMs() {
            return this.videoDelegate.getVideoProgressMs();
        }

        @Override
        public LiveData<String> getVideoProgressText() {
            return this.videoDelegate.getVideoProgressText();
        }

        @Override
        public boolean getVideoShowBackIconOnCompleteLyt() {
            return this.videoDelegate.getVideoShowBackIconOnCompleteLyt();
        }

        @Override
        public boolean getVideoShowCountdown() {
            return this.videoDelegate.getVideoShowCountdown();
        }

        @Override
        public boolean getVideoShowCustomCompleteIcon() {
            return this.videoDelegate.getVideoShowCustomCompleteIcon();
        }

        @Override
        public boolean getVideoShowMuteIcon() {
            return this.videoDelegate.getVideoShowMuteIcon();
        }

        @Override
        public boolean getVideoShowReplayIcon() {
            return this.videoDelegate.getVideoShowReplayIcon();
        }

        @Override
        public boolean getVideoShowTitle() {
            return this.videoDelegate.getVideoShowTitle();
        }

        @Override
        public String getVideoTitle() {
            return this.videoDelegate.getVideoTitle();
        }

        @Override
        public MutableLiveData<Boolean> getVideoVolumeOn() {
            return this.videoDelegate.getVideoVolumeOn();
        }

        @Override
        public boolean isDownloadVideoAd() {
            return this.videoDelegate.isDownloadVideoAd();
        }

        @Override
        public boolean isInVideoAdDetail() {
            return this.videoDelegate.isInVideoAdDetail();
        }

        @Override
        public boolean isMute() {
            return this.videoDelegate.isMute();
        }

        @Override
        public boolean isVastAd() {
            return this.videoDelegate.isVastAd();
        }

        @Override
        public boolean isVideoAd() {
            return this.videoDelegate.isVideoAd();
        }

        /**
         * parseVastInfo fills the VAST state in the video delegate; onBindData relies on
         * parseVastSuccess to decide whether to hide a VAST card.
         */
        @Override
        public void parseVastInfo() {
            this.videoDelegate.parseVastInfo();
        }

        @Override
        public boolean parseVastSuccess() {
            return this.videoDelegate.parseVastSuccess();
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.videoDelegate.setAutoPlay(autoPlay);
        }

        @Override
        public void setEnableOpenDetail(boolean enableOpenDetail) {
            this.videoDelegate.setEnableOpenDetail(enableOpenDetail);
        }

        @Override
        public void setInVideoAdDetail(boolean inVideoAdDetail) {
            this.videoDelegate.setInVideoAdDetail(inVideoAdDetail);
        }

        @Override
        public void setMute(boolean mute) {
            this.videoDelegate.setMute(mute);
        }

        @Override
        public void setPostPatchAdCompleteMaskTimeout(boolean postPatchAdCompleteMaskTimeout) {
            this.videoDelegate.setPostPatchAdCompleteMaskTimeout(postPatchAdCompleteMaskTimeout);
        }

        @Override
        public void setShowBottomDivider(boolean showBottomDivider) {
            this.elementDelegate.setShowBottomDivider(showBottomDivider);
        }

        @Override
        public void setShowTopDivider(boolean showTopDivider) {
            this.elementDelegate.setShowTopDivider(showTopDivider);
        }

        @Override
        public void setVideoComplete(MutableLiveData<Boolean> mutableLiveData) {
            this.videoDelegate.setVideoComplete(mutableLiveData);
        }

        @Override
        public void setVideoCountdownText(MutableLiveData<String> mutableLiveData) {
            this.videoDelegate.setVideoCountdownText(mutableLiveData);
        }

        @Override
        public void setVideoLabelText(String videoLabelText) {
            this.videoDelegate.setVideoLabelText(videoLabelText);
        }

        @Override
        public void setVideoShowBackIconOnCompleteLyt(boolean videoShowBackIconOnCompleteLyt) {
            this.videoDelegate.setVideoShowBackIconOnCompleteLyt(videoShowBackIconOnCompleteLyt);
        }

        @Override
        public void setVideoShowCustomCompleteIcon(boolean videoShowCustomCompleteIcon) {
            this.videoDelegate.setVideoShowCustomCompleteIcon(videoShowCustomCompleteIcon);
        }

        @Override
        public void setVideoShowMuteIcon(boolean videoShowMuteIcon) {
            this.videoDelegate.setVideoShowMuteIcon(videoShowMuteIcon);
        }

        @Override
        public void setVideoShowReplayIcon(boolean videoShowReplayIcon) {
            this.videoDelegate.setVideoShowReplayIcon(videoShowReplayIcon);
        }

        @Override
        public void setVideoShowTitle(boolean videoShowTitle) {
            this.videoDelegate.setVideoShowTitle(videoShowTitle);
        }

        @Override
        public void setVideoVolumeOn(MutableLiveData<Boolean> mutableLiveData) {
            this.videoDelegate.setVideoVolumeOn(mutableLiveData);
        }
    }

    /**
     * Each bit of i switches one argument to its default: bit 1 nulls the lifecycle owner and bit
     * 2 nulls the snapper focus. For example, i = 3 passes null for both, while the live data is
     * always passed through.
     */
    public /* synthetic */ AdVideoLargeBinder(LifecycleOwner lifecycleOwner, IVideoSnapperFocus iVideoSnapperFocus, MutableLiveData mutableLiveData, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : lifecycleOwner, (i & 2) != 0 ? null : iVideoSnapperFocus, mutableLiveData);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Reads the shared static ratio, so it returns the current value, 1.92 unless that field
         * has been reassigned.
         */
        public final float getVideoRatio() {
            return AdVideoLargeBinder.access$getVideoRatio$cp();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
