/*
 * Adapts one ad feed item into the model a video ad player reads. It holds playback state, display
 * flags and observable LiveData for progress, volume, countdown and completion. Most values are
 * read once from the item's ad data in the constructor. The rest is read from that ad data on each
 * call. A VAST info object is built from the same item at construction, and the class also
 * implements the VAST interface by forwarding each VAST call to that object. getTrackUrl merges
 * the ad data's own tracking lists with the VAST lists for each playback event.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bytedance.buzzvideo.video.api.R;
import com.bytedance.buzzvideo.video.api.contract.IVastInfo;
import com.bytedance.buzzvideo.video.api.contract.VastInfoBuilder;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.ImageBean;
import com.bytedance.common.bean.UrlBean;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.AdViewableImpression;
import com.bytedance.common.bean.ad.Icon;
import com.bytedance.common.bean.ad.VideoInfo;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 参见{@link VideoContract.IAdVideoModel}
 */
public final class VideoAdModel implements VideoContract.IAdVideoModel, IVastInfo {


    /**
     * Built from the feed item in the constructor and never replaced; every VAST method of this
     * class forwards here.
     */
    public final IVastInfo vastInfo;

    /**
     * Source for the title, icon, cover image, video info and tracking lists. These are read from
     * its ad data on each call, so later changes to that ad data show up.
     */
    public final AdFeedBean adFeedBean;
    /**
     * Stored as given, not copied, so callers that keep the map see any later changes to it.
     */
    public final Map<String, Object> eventParams;
    /**
     * Always the same object as adFeedBean, since both are assigned from the constructor argument.
     */
    public final AdFeedBean videoAdBean;

    @NotNull
    public String eventTag = "";
    /**
     * Set to true in the constructor; only changed through setAutoPlay.
     */
    public boolean autoPlay;
    /**
     * Starts from the ad data's mute flag; setMute overrides it afterwards.
     */
    public boolean mute;

    public boolean enableOpenDetail;
    @NotNull
    public final ShapeAppearanceModel videoCoverShape;
    /**
     * Resource id of a fixed shape style; it has no setter.
     */
    public final int videoCoverCornerStyle = R.style.CommonShapeRounded;

    /**
     * Holds the playback position in milliseconds. Values must not be null, because the progress
     * text mapping unboxes them.
     */
    @NotNull
    public MutableLiveData<Integer> videoProgressMs = new MutableLiveData<>(0);
    /**
     * Recomputed from videoProgressMs whenever that changes while this is observed. Milliseconds
     * are cut down to whole seconds by integer division, so 65,999 ms becomes 65 before it is
     * formatted.
     */
    @NotNull
    public final LiveData<String> videoProgressText = Transformations.map(videoProgressMs, input -> {
        return TimeFormatter.formatDuration(input / 1000);
    });
    /**
     * Starts as true, meaning volume on, whatever the mute field holds.
     */
    @NotNull
    public MutableLiveData<Boolean> videoVolumeOn = new MutableLiveData<>(true);
    public boolean downloadVideoAd;
    public boolean inVideoAdDetail;
    public boolean videoShowMuteIcon;
    public boolean videoShowTitle;
    public final boolean videoShowCountdown;
    public boolean videoShowCustomCompleteIcon;

    @Nullable
    public String videoCompleteBtnText;
    @NotNull
    public MutableLiveData<String> videoCountdownText = new MutableLiveData<>("");

    @Nullable
    public String videoLabelText;
    @NotNull
    public MutableLiveData<Boolean> videoComplete = new MutableLiveData<>(false);

    public boolean postPatchAdCompleteMaskTimeout;

    public boolean videoShowReplayIcon;
    public boolean videoShowBackIconOnCompleteLyt;

    /**
     * Uses a new LinkedHashMap for the event parameters, so any parameters added later keep their
     * insertion order.
     */
    public VideoAdModel(@NotNull AdFeedBean item) {
        this(item, new LinkedHashMap());
    }

    public VideoAdModel(@NotNull AdFeedBean item,
                        @NotNull Map<String, Object> eventParams) {
        // Looks up a VastInfoBuilder service and builds the VAST info from the item before any
        // other field is set.
        vastInfo = ClaymoreServiceLoader.loadService(VastInfoBuilder.class).buildVastInfo(item);
        adFeedBean = item;
        this.eventParams = eventParams;
        // Must be assigned before the mute lookup below, because that lookup reads the item
        // through getVideoAdBean, which returns this field.
        videoAdBean = item;
        autoPlay = true;
        AdData adData = getVideoAdBean().getAdData();
        // Missing ad data and a null mute flag both count as not muted; otherwise the boxed flag
        // is unboxed.
        mute = adData == null || adData.isMute() == null ? false : adData.isMute();
        AdData adData1 = item.getAdData();
        // Starts as the ad's button text, or null when there is no ad data.
        videoCompleteBtnText = adData1 == null ? null : adData1.getButtonText();
        enableOpenDetail = true;

        // A corner size of 0 gives square corners; the shape is final and has no setter.
        videoCoverShape = new ShapeAppearanceModel().withCornerSize(
            0F);

        AdData adData2 = item.getAdData();
        String type = adData2 == null ? null : adData2.getType();
        // TextUtils.equals returns false for a null type, so only the exact type string "app"
        // marks a download ad.
        downloadVideoAd = TextUtils.equals("app", type);
        AdData adData3 = item.getAdData();

        // Can be replaced later through setVideoLabelText, unlike the button text, which has no
        // setter.
        videoLabelText = adData3 == null ? null : adData3.getLabel();
        // Final and always true; no setter exists, so every instance shows the countdown.
        videoShowCountdown = true;
        videoShowMuteIcon = true;
        videoShowTitle = true;
        videoShowCustomCompleteIcon = true;
    }


    @NotNull
    @Override
    public AdFeedBean getVideoAdBean() {
        return videoAdBean;
    }

    @Override
    public boolean isVideoAd() {
        return adFeedBean.isVideoAd();
    }


    @Override
    public boolean getAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean getEnableOpenDetail() {
        return enableOpenDetail;
    }

    @Override
    public void setEnableOpenDetail(boolean enableOpenDetail) {
        this.enableOpenDetail = enableOpenDetail;
    }

    @Override
    public int getVideoCoverCornerStyle() {
        return videoCoverCornerStyle;
    }

    @NotNull
    @Override
    public ShapeAppearanceModel getVideoCoverShape() {
        return videoCoverShape;
    }

    @NotNull
    @Override
    public MutableLiveData<Integer> getVideoProgressMs() {
        return videoProgressMs;
    }

    @NotNull
    @Override
    public LiveData<String> getVideoProgressText() {
        return videoProgressText;
    }

    @NotNull
    @Override
    public MutableLiveData<Boolean> getVideoVolumeOn() {
        return videoVolumeOn;
    }

    /**
     * Returns null when the ad data or its icon is missing; otherwise returns the icon's URL,
     * which may itself be null.
     */
    @Nullable
    @Override
    public String getCustomIconUrl() {
        AdData adData = adFeedBean.getAdData();
        Icon icon = adData == null ? null : adData.getIcon();
        if (icon == null) {
            return null;
        }
        return icon.getUrl();
    }

    @Override
    public boolean isDownloadVideoAd() {
        return downloadVideoAd;
    }

    @NotNull
    @Override
    public String getEventTag() {
        return eventTag;
    }

    @Override
    public boolean getVideoShowReplayIcon() {
        return videoShowReplayIcon;
    }

    @Override
    public boolean getVideoShowBackIconOnCompleteLyt() {
        return videoShowBackIconOnCompleteLyt;
    }

    @Override
    public boolean isInVideoAdDetail() {
        return inVideoAdDetail;
    }

    @Override
    public boolean getVideoShowMuteIcon() {
        return videoShowMuteIcon;
    }

    @Override
    public boolean getVideoShowTitle() {
        return videoShowTitle;
    }

    @Override
    public boolean getVideoShowCountdown() {
        return videoShowCountdown;
    }

    @Override
    public boolean getVideoShowCustomCompleteIcon() {
        return videoShowCustomCompleteIcon;
    }


    /**
     * Builds the list of URLs to ping for one playback event. Where two sources are merged, the
     * list is new: ad-data URLs come first and VAST URLs second, except for PLAY_OVER and
     * VIEWABLE, where VAST comes first. getVastInfo returns this object, so each VAST call here
     * forwards to the vastInfo field. A null eventType throws before any case runs.
     */
    @Override
    public List<String> getTrackUrl(AdEventType eventType) {
        switch (eventType) {
            // The VAST complete list is added without a null check, so it must not be null; the
            // play-over list from the video info may be missing.
            case PLAY_OVER:
                List<String> list = new ArrayList<>();
                list.addAll(getVastInfo().getCompleteTrackUrl());
                AdData adData = adFeedBean.getAdData();
                VideoInfo videoInfo = adData == null ? null : adData.getVideoInfo();
                List<String> playOverUrls = videoInfo == null ? null : videoInfo.getPlayOverTrackUrlList();
                if (playOverUrls != null) {
                    list.addAll(playOverUrls);
                }

                return list;

            // Missing ad data or a null track list adds nothing, and a null VAST impression list
            // is skipped. With neither present, the result is an empty list.
            case SHOW:
                List<String> showTrackUrls = new ArrayList<>();
                AdData adData2 = adFeedBean.getAdData();
                List<String> showUrls = adData2 == null ? null : adData2.getTrackUrlList();
                if (showUrls != null) {
                    showTrackUrls.addAll(showUrls);
                }
                List<String> impressionTrackUrl = getVastInfo().getImpressionTrackUrl();
                if (impressionTrackUrl != null) {
                    showTrackUrls.addAll(impressionTrackUrl);
                }
                return showTrackUrls;

            // These single-source cases return the VAST list itself, not a new list, so they may
            // be null if the VAST info returns null.
            case PLAY_RESUME:
                return getVastInfo().getResumeTrackUrl();

            case PLAY_PAUSE:
                return getVastInfo().getPauseTrackUrl();

            // MUTE and UNMUTE use the same VAST lookup and differ only in the boolean passed.
            case MUTE:
                return getVastInfo().getMuteTrackUrl(true);

            case UNMUTE:
                return getVastInfo().getMuteTrackUrl(false);

            // Merged in the same order as SHOW: the ad's click list, then the VAST click list.
            // Each is skipped when null.
            case CLICK:
                List<String> clickTrackUrls = new ArrayList<>();
                AdData adData3 = adFeedBean.getAdData();
                List<String> clickUrls = adData3 == null ? null : adData3.getClickTrackUrlList();
                if (clickUrls != null) {
                    clickTrackUrls.addAll(clickUrls);
                }
                List<String> clickTrackUrl = getVastInfo().getClickTrackUrl();
                if (clickTrackUrl != null) {
                    clickTrackUrls.addAll(clickTrackUrl);
                }
                return clickTrackUrls;
            case FIRST_QUARTILE:
                return getVastInfo().getFirstQuartileTrackUrl();
            case MID_POINT:
                return getVastInfo().getMidPointTrackUrl();
            case THIRD_QUARTILE:
                return getVastInfo().getThirdQuartileTrackUrl();
            // All three play events share one list: the video info's play URLs, then the VAST
            // start URLs. The VAST start list is added without a null check.
            case PLAY:
            case AUTO_PLAY:
            case REPLAY:
                List<String> playTrackUrls = new ArrayList<>();
                AdData adData4 = adFeedBean.getAdData();
                VideoInfo videoInfo2 = adData4 == null ? null : adData4.getVideoInfo();
                List<String> playUrls = videoInfo2 == null ? null : videoInfo2.getPlayTrackUrlList();
                if (playUrls != null) {
                    playTrackUrls.addAll(playUrls);
                }
                playTrackUrls.addAll(getVastInfo().getStartTrackUrl());
                return playTrackUrls;
            case CLOSE:
                return getVastInfo().getCloseTrackUrl();

            case VIEWABLE:
                List<String> viewableTrackUrls = new ArrayList<>();
                // The VAST viewable URLs come in a set, so their order in the result follows that
                // set's iteration order, and duplicates are already gone.
                Set<String> viewTrackUrl = getVastInfo().getViewableTrackUrl();
                if (viewTrackUrl != null) {
                    viewableTrackUrls.addAll(viewTrackUrl);
                }
                AdData adData5 = adFeedBean.getAdData();
                List<AdViewableImpression> impressions = adData5 == null ? null : adData5.getViewableImpressions();
                // Impressions of other types are dropped. Each kept impression's URL beans are
                // then flattened in order, a null URL list counts as empty, and null URLs are left
                // out. For example, type 1 with URLs "a" and null, plus type 2 with "b", adds only
                // "a".
                if (impressions != null) {
                    // only impressions of type 1 contribute their urls
                    List<AdViewableImpression> filter = new ArrayList<>();
                    for (AdViewableImpression impression : impressions) {
                        if (impression.getType() == 1) {
                            filter.add(impression);
                        }
                    }

                    // Raw lists, so each element is cast back to UrlBean or AdViewableImpression
                    // as it is read.
                    ArrayList impressionUrlBeans = new ArrayList();

                    for (Object next : filter) {
                        List<UrlBean> urlBeans = ((AdViewableImpression) next).getUrlList();
                        if (urlBeans == null) {
                            urlBeans = java.util.Collections.emptyList();
                        }
                        impressionUrlBeans.addAll(urlBeans);
                    }

                    ArrayList impressionUrls = new ArrayList();
                    for (Object next2 : impressionUrlBeans) {
                        String url = ((UrlBean) next2).getUrl();
                        if (url != null) {
                            impressionUrls.add(url);
                        }
                    }
                    viewableTrackUrls.addAll(impressionUrls);
                }
                return viewableTrackUrls;

            // Any event type without a case above falls through and throws instead of returning
            // null.
            default:
                break;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }


    @Override
    public boolean getPostPatchAdCompleteMaskTimeout() {
        return postPatchAdCompleteMaskTimeout;
    }

    @Override
    public boolean parseVastSuccess() {
        return this.vastInfo.parseVastSuccess();
    }

    @Override
    public boolean isVastAd() {
        return this.vastInfo.isVastAd();
    }

    @Override
    @NotNull
    public Set<String> getViewableTrackUrl() {
        return this.vastInfo.getViewableTrackUrl();
    }

    @Override
    public void setPostPatchAdCompleteMaskTimeout(boolean timeout) {
        postPatchAdCompleteMaskTimeout = timeout;
    }

    @Override
    public List<String> getClickTrackUrl() {
        return this.vastInfo.getClickTrackUrl();
    }

    @Override
    public List<String> getImpressionTrackUrl() {
        return this.vastInfo.getImpressionTrackUrl();
    }

    @Override
    public List<String> getFirstQuartileTrackUrl() {
        return this.vastInfo.getFirstQuartileTrackUrl();
    }

    @Override
    public List<String> getMidPointTrackUrl() {
        return this.vastInfo.getMidPointTrackUrl();
    }

    @Override
    public List<String> getStartTrackUrl() {
        return this.vastInfo.getStartTrackUrl();
    }

    @Override
    public List<String> getResumeTrackUrl() {
        return this.vastInfo.getResumeTrackUrl();
    }

    @Override
    public List<String> getPauseTrackUrl() {
        return this.vastInfo.getPauseTrackUrl();
    }

    @Override
    public List<String> getCompleteTrackUrl() {
        return this.vastInfo.getCompleteTrackUrl();
    }

    @Override
    public List<String> getCloseTrackUrl() {
        return this.vastInfo.getCloseTrackUrl();
    }

    @Override
    public List<String> getAdChoiceImpressionTrackUrl() {
        return this.vastInfo.getAdChoiceImpressionTrackUrl();
    }

    @Override
    public List<String> getAdChoiceClickTrackUrl() {
        return this.vastInfo.getAdChoiceClickTrackUrl();
    }

    @Override
    public List<String> getMuteTrackUrl(boolean mute) {
        return this.vastInfo.getMuteTrackUrl(mute);
    }

    @Override
    public List<String> getThirdQuartileTrackUrl() {
        return this.vastInfo.getThirdQuartileTrackUrl();
    }

    @Override
    public List<UrlRecord> getProgressTrackUrl(long progress) {
        return this.vastInfo.getProgressTrackUrl(progress);
    }

    @Override
    public void parseVastInfo() {
        this.vastInfo.parseVastInfo();
    }

    /**
     * Returns this object, not the vastInfo field, so callers that use the returned VAST info go
     * through this class's forwarding methods.
     */
    @Override
    public IVastInfo getVastInfo() {
        return this;
    }

    /**
     * The getVastInfo call is discarded, so this returns exactly what getProgressTrackUrl returns
     * for the same progress.
     */
    @Override
    public List<UrlRecord> getProgressTrackUrl2(long progress) {
        getVastInfo();
        return getProgressTrackUrl(progress);
    }


    @Override
    public Map<String, Object> getEventParams() {
        return eventParams;
    }

    /**
     * Uses the first image of the ad's image list. Missing ad data, a null or empty list, or a
     * null first element gives 0.
     */
    @Override
    public int getVideoCoverHeight() {
        AdData adData = adFeedBean.getAdData();
        List<ImageBean> images = adData == null ? null : adData.getImageList();
        ImageBean image = images == null ? null : kotlin.collections.CollectionsKt.firstOrNull(images);
        if (image == null) {
            return 0;
        }
        return image.getHeight();
    }

    /**
     * Same first-image rule as the height: missing data gives 0.
     */
    @Override
    public int getVideoCoverWidth() {
        AdData adData = adFeedBean.getAdData();
        List<ImageBean> images = adData == null ? null : adData.getImageList();
        ImageBean image = images == null ? null : kotlin.collections.CollectionsKt.firstOrNull(images);
        if (image == null) {
            return 0;
        }
        return image.getWidth();
    }

    /**
     * Same first-image rule, but a missing image gives null instead of 0.
     */
    @Nullable
    @Override
    public String getVideoCoverUrl() {
        AdData adData = adFeedBean.getAdData();
        List<ImageBean> images = adData == null ? null : adData.getImageList();
        ImageBean image = images == null ? null : kotlin.collections.CollectionsKt.firstOrNull(images);
        if (image == null) {
            return null;
        }
        return image.getUrl();
    }

    @Override
    @Nullable
    public VideoInfo getVideoInfo() {
        AdData adData = adFeedBean.getAdData();
        if (adData == null) {
            return null;
        }
        return adData.getVideoInfo();
    }

    /**
     * Converts whole seconds to milliseconds: 30 s gives 30,000. A missing duration gives 0, and
     * int arithmetic wraps for durations above about 2,147,483 seconds.
     */
    @Override
    public int getVideoDurationMs() {
        VideoInfo videoInfo = getVideoInfo();
        Integer duration = videoInfo == null ? null : videoInfo.getVideoDurationS();
        return (duration == null ? 0 : duration) * 1000;
    }

    /**
     * Passes seconds straight to the formatter. The progress text first divides milliseconds by
     * 1000, so both feed the formatter in seconds.
     */
    @Override
    public String getVideoDurationText() {
        VideoInfo videoInfo = getVideoInfo();
        Integer duration = videoInfo == null ? null : videoInfo.getVideoDurationS();
        return TimeFormatter.formatDuration(duration == null ? 0 : duration);
    }

    @Nullable
    @Override
    public String getVideoTitle() {
        AdData adData = adFeedBean.getAdData();
        return adData == null ? null : adData.getTitle();
    }

    @Nullable
    @Override
    public String getVideoCompleteBtnText() {
        return videoCompleteBtnText;
    }

    @Nullable
    @Override
    public String getVideoLabelText() {
        return videoLabelText;
    }

    @NotNull
    @Override
    public MutableLiveData<String> getVideoCountdownText() {
        return videoCountdownText;
    }

    @NotNull
    @Override
    public MutableLiveData<Boolean> getVideoComplete() {
        return videoComplete;
    }

    @Override
    public void setEventTag(@NotNull String eventTag) {
        this.eventTag = eventTag;
    }

    @Override
    public void setInVideoAdDetail(boolean inVideoAdDetail) {
        this.inVideoAdDetail = inVideoAdDetail;
    }

    /**
     * Replaces the LiveData object itself. Observers attached to the old instance do not see
     * values set on the new one, so they must observe the new instance again.
     */
    @Override
    public void setVideoComplete(@NotNull MutableLiveData<Boolean> videoComplete) {
        this.videoComplete = videoComplete;
    }

    /**
     * Same replacement rule as setVideoComplete: existing observers stay on the old LiveData.
     */
    @Override
    public void setVideoCountdownText(@NotNull MutableLiveData<String> videoCountdownText) {
        this.videoCountdownText = videoCountdownText;
    }

    @Override
    public void setVideoLabelText(@Nullable String videoLabelText) {
        this.videoLabelText = videoLabelText;
    }

    @Override
    public void setVideoShowBackIconOnCompleteLyt(boolean show) {
        this.videoShowBackIconOnCompleteLyt = show;
    }

    @Override
    public void setVideoShowCustomCompleteIcon(boolean show) {
        this.videoShowCustomCompleteIcon = show;
    }

    @Override
    public void setVideoShowMuteIcon(boolean show) {
        this.videoShowMuteIcon = show;
    }

    @Override
    public void setVideoShowReplayIcon(boolean show) {
        this.videoShowReplayIcon = show;
    }

    @Override
    public void setVideoShowTitle(boolean show) {
        this.videoShowTitle = show;
    }

    /**
     * Same replacement rule: the volume LiveData set up at construction is dropped, along with any
     * observers on it.
     */
    @Override
    public void setVideoVolumeOn(@NotNull MutableLiveData<Boolean> videoVolumeOn) {
        this.videoVolumeOn = videoVolumeOn;
    }

}
