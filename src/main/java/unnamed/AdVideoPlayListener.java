/*
 * Turns video-player callbacks into ad analytics events and tracking requests, but only when the
 * played item's model is a VideoContract.IAdVideoModel. Each callback pulls out that model, logs a
 * named event through AdEvent.Companion, and sends the model's tracker URLs for the matching
 * AdEventType through AdTrackerUtil. Playback milestones (viewable and the quartiles) are
 * deduplicated by static flags shared by all listeners. These flags are cleared only when a play
 * or replay starts, so that start callback must arrive before progress updates for milestones to
 * fire again on a new run.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.videoshop.api.IVideoPlayListener;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.context.VideoContext;

import java.util.LinkedHashMap;

public final class AdVideoPlayListener extends IVideoPlayListener.Adapter {
    /**
     * These flags are static, so they are shared by every ad and every listener. Each is set when
     * its milestone fires, and resetProgressFlags clears all four together.
     */
    public static boolean viewableReported;
    public static boolean firstQuartileReported;
    public static boolean midPointReported;
    public static boolean thirdQuartileReported;
    /**
     * Shared instance that the callbacks route their helper calls through; because the flags are
     * static, any instance would act on the same state.
     */
    public static final AdVideoPlayListener INSTANCE = new AdVideoPlayListener();

    // bit 4 of the mask leaves the event tag to its default
    public static void sendPlayEventWithDefaults(AdVideoPlayListener adVideoPlayListener, VideoPlayParams videoPlayParams, String str, String str2, int i, Object obj) {
        if ((i & 4) != 0) {
            str2 = null;
        }
        adVideoPlayListener.sendPlayEvent(videoPlayParams, str, str2);
    }

    // bit 8 of the mask leaves the event tag to its default
    public static void sendVolumeEventWithDefaults(AdVideoPlayListener adVideoPlayListener, String str, VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, String str2, int i, Object obj) {
        if ((i & 8) != 0) {
            str2 = null;
        }
        adVideoPlayListener.sendVolumeEvent(str, videoStateInquirer, videoPlayParams, str2);
    }

    /**
     * Called when a play or replay starts but not on resume, so a resumed video does not report
     * viewable or quartile milestones again.
     */
    public final void resetProgressFlags() {
        viewableReported = false;
        firstQuartileReported = false;
        midPointReported = false;
        thirdQuartileReported = false;
    }

    /**
     * Logs a video event named str. A non-null str2 replaces the model's own event tag. Null
     * params or a non-ad model log nothing.
     */
    public final void sendPlayEvent(VideoPlayParams videoPlayParams, String str, String str2) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), str2 == null ? iAdVideoModel.getEventTag() : str2, str, null, "video", null, 40, null);
    }

    /**
     * Sends each progress tracker returned for position j that is not yet enabled and whose expire
     * time is at or before j, then marks it enabled so later updates skip it. Example: a record
     * with expire time 5000 is skipped at j=4000, sent at j=5200, and skipped on every later call.
     */
    public final void reportProgressTrackers(long j, VideoContract.IAdVideoModel iAdVideoModel) {
        if (iAdVideoModel == null) {
            return;
        }
        Iterable<UrlRecord> progressTrackUrl2 = iAdVideoModel.getProgressTrackUrl2(j);
        if (progressTrackUrl2 != null) {
            for (UrlRecord urlRecord : progressTrackUrl2) {
                if (!urlRecord.isEnabled() && urlRecord.getExpireTime() <= j) {
                    urlRecord.setEnabled(true);
                    AdTrackerUtil.INSTANCE.sendRequest(iAdVideoModel.getVideoAdBean(), urlRecord.getUrl(), null);
                }
            }
        }
    }

    /**
     * Sends one request per URL the model lists for the event type, labelled with the type's
     * string form. A null model or a null URL list sends nothing.
     */
    public final void reportTrackUrls(AdEventType adEventType, VideoContract.IAdVideoModel iAdVideoModel) {
        Iterable<String> trackUrl;
        if (iAdVideoModel == null || (trackUrl = iAdVideoModel.getTrackUrl(adEventType)) == null) {
            return;
        }
        for (String str : trackUrl) {
            AdTrackerUtil.INSTANCE.sendRequest(iAdVideoModel.getVideoAdBean(), str, adEventType.toString());
        }
    }

    /**
     * Works like sendPlayEvent but adds a vocal value: 1 when the inquirer reports a volume above
     * 0, and 0 when the volume is 0 or there is no inquirer.
     */
    public final void sendVolumeEvent(String str, VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, String str2) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), str2 == null ? iAdVideoModel.getEventTag() : str2, str,
                MapsKt.mapOf(TuplesKt.to("vocal", (videoStateInquirer != null ? videoStateInquirer.getVolume() : 0.0f) > 0.0f ? 1 : 0)),
                null, null, 48, null);
    }

    /**
     * Logs mute when z is true and unmute otherwise, always with the model's own event tag.
     */
    public final void sendMuteEvent(boolean z, VideoContract.IAdVideoModel iAdVideoModel) {
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), z ? "mute" : "unmute", null, "video", null, 40, null);
    }

    @Override
    public void onEnginePlayStart(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, int i) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        // When i is 2, the code logs play_continue and sends resume trackers without touching the
        // milestone flags. When i is 1 or 3, it clears the flags first; 3 also logs replay tagged
        // background_ad with REPLAY trackers, and 1 sends PLAY trackers. Any other value does
        // nothing.
        if (i == 2) {
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendVolumeEventWithDefaults(adVideoPlayListener, "play_continue", videoStateInquirer, videoPlayParams, null, 8, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.PLAY_RESUME, iAdVideoModel);
            return;
        }
        if (i == 1 || i == 3) {
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            adVideoPlayListener.resetProgressFlags();
            if (i == 3) {
                adVideoPlayListener.sendVolumeEvent("replay", videoStateInquirer, videoPlayParams, "background_ad");
                adVideoPlayListener.reportTrackUrls(AdEventType.REPLAY, iAdVideoModel);
            } else {
                adVideoPlayListener.reportTrackUrls(AdEventType.PLAY, iAdVideoModel);
            }
            // A replay is always logged as play, even for an auto-play model; only a first start
            // of an auto-play ad logs auto_play.
            sendVolumeEventWithDefaults(adVideoPlayListener, (iAdVideoModel.getAutoPlay() && i != 3) ? "auto_play" : "play", videoStateInquirer, videoPlayParams, null, 8, null);
            VideoContext videoContext;
            final boolean h0;
            // Mute state comes from the inquirer's video context. With no inquirer or no context
            // the start counts as unmuted, so the unmute event and UNMUTE trackers still fire.
            if (videoStateInquirer != null && (videoContext = videoStateInquirer.getVideoContext()) != null) {
                h0 = videoContext.isMute();
            } else {
                h0 = false;
            }
            adVideoPlayListener.sendMuteEvent(h0, iAdVideoModel);
            adVideoPlayListener.reportTrackUrls(h0 ? AdEventType.MUTE : AdEventType.UNMUTE, iAdVideoModel);
        }
    }

    @Override
    public void onProgressUpdate(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, int i, int i2) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        // Viewable fires once, as soon as position i passes 2000, whatever the duration i2 is.
        if (i > 2000 && !viewableReported) {
            viewableReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "play_viewable", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.VIEWABLE, iAdVideoModel);
        }
        // A zero or negative i2 gives 0, so no quartile fires. Example: i=7600 and i2=30000 give
        // about 0.253, which passes 0.25 and fires the first quartile.
        float f2 = i2 > 0 ? (i * 1.0f) / i2 : 0.0f;
        // Because this is an else-if chain, at most one quartile fires per update. After a seek to
        // 0.8, the first quartile fires now, and the midpoint and third quartile fire on the next
        // updates while the fraction stays that high.
        if (f2 >= 0.25f && !firstQuartileReported) {
            firstQuartileReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "firstquartile", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.FIRST_QUARTILE, iAdVideoModel);
        } else if (f2 >= 0.5f && !midPointReported) {
            midPointReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "midpoint", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.MID_POINT, iAdVideoModel);
        } else if (f2 >= 0.75f && !thirdQuartileReported) {
            thirdQuartileReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "thirdquartile", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.THIRD_QUARTILE, iAdVideoModel);
        }
        // Progress trackers are checked on every update, after the milestones, using the raw
        // position i.
        INSTANCE.reportProgressTrackers(i, iAdVideoModel);
    }

    /**
     * Logs play_over with percent fixed at 100, or with an empty map when there is no inquirer. It
     * then sends PLAY_OVER trackers and an othershow event tagged background_ad.
     */
    @Override
    public void onVideoCompleted(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), "play_over",
                videoStateInquirer == null ? new LinkedHashMap<>()
                        : MapsKt.mapOf(TuplesKt.to("eventpos", Integer.valueOf(iAdVideoModel.isInVideoAdDetail() ? 2 : 1)),
                        TuplesKt.to("percent", Integer.valueOf(100)),
                        TuplesKt.to("video_length", Integer.valueOf(videoStateInquirer.getDuration())),
                        TuplesKt.to("duration", Integer.valueOf(videoStateInquirer.getCurrentPosition()))),
                null, null, 48, null);
        AdVideoPlayListener adVideoPlayListener = INSTANCE;
        adVideoPlayListener.reportTrackUrls(AdEventType.PLAY_OVER, iAdVideoModel);
        adVideoPlayListener.sendPlayEvent(videoPlayParams, "othershow", "background_ad");
    }

    @Override
    public void onVideoPause(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        // eventpos is 2 inside the ad detail view and 1 elsewhere. Percent uses integer math:
        // position 4500 and duration 30000 give 450000 / 30000 = 15, and a duration of 0 gives 0
        // instead of dividing by zero.
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), "play_pause",
                videoStateInquirer == null ? new LinkedHashMap<>()
                        : MapsKt.mapOf(TuplesKt.to("eventpos", Integer.valueOf(iAdVideoModel.isInVideoAdDetail() ? 2 : 1)),
                        TuplesKt.to("percent", Integer.valueOf(videoStateInquirer.getDuration() > 0 ? (videoStateInquirer.getCurrentPosition() * 100) / videoStateInquirer.getDuration() : 0)),
                        TuplesKt.to("video_length", Integer.valueOf(videoStateInquirer.getDuration())),
                        TuplesKt.to("duration", Integer.valueOf(videoStateInquirer.getCurrentPosition()))),
                null, null, 48, null);
        INSTANCE.reportTrackUrls(AdEventType.PLAY_PAUSE, iAdVideoModel);
    }

    /**
     * Logs nothing without an inquirer. An unfinished video logs play_break with its progress. A
     * finished one logs othershow_over, and also close unless getPostPatchAdCompleteMaskTimeout is
     * true.
     */
    @Override
    public void onVideoPreRelease(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        if (videoStateInquirer != null && !videoStateInquirer.isVideoPlayCompleted()) {
            AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), "play_break",
                    MapsKt.mapOf(TuplesKt.to("eventpos", iAdVideoModel.isInVideoAdDetail() ? 2 : 1),
                    TuplesKt.to("percent", videoStateInquirer.getDuration() > 0 ? (videoStateInquirer.getCurrentPosition() * 100) / videoStateInquirer.getDuration() : 0),
                    TuplesKt.to("video_length", videoStateInquirer.getDuration()),
                    TuplesKt.to("duration", videoStateInquirer.getCurrentPosition())),
                    null, null, 48, null);
        }
        if (videoStateInquirer != null && videoStateInquirer.isVideoPlayCompleted()) {
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            adVideoPlayListener.sendPlayEvent(videoPlayParams, "othershow_over", "background_ad");
            if (!iAdVideoModel.getPostPatchAdCompleteMaskTimeout()) {
                adVideoPlayListener.sendPlayEvent(videoPlayParams, "close", "background_ad");
            }
        }
    }
}
