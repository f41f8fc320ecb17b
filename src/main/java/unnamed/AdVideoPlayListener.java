/*
 * Turns video player callbacks into ad analytics events and tracking URL requests, but only when
 * the play params carry a VideoContract.IAdVideoModel. Each overridden callback pulls the model
 * out of the params and returns early for anything else. It then goes through the shared helpers:
 * sendPlayEvent, sendVolumeEvent and sendMuteEvent log through AdEvent, reportTrackUrls fires the
 * URLs listed for an AdEventType, and reportProgressTrackers fires time-based URLs. Four static
 * flags, shared by every instance, keep the viewable and quartile events to one per play.
 * onEnginePlayStart clears those flags on a fresh play or a replay, so it must run before that
 * play's progress updates.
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
     * Static, so it is shared across players. It is set the first time an ad's progress update
     * passes 2000, and only resetProgressFlags clears it.
     */
    public static boolean viewableReported;
    public static boolean firstQuartileReported;
    public static boolean midPointReported;
    public static boolean thirdQuartileReported;
    /**
     * The callbacks route every helper call through this singleton rather than through the
     * receiving instance.
     */
    public static final AdVideoPlayListener INSTANCE = new AdVideoPlayListener();

    // bit 4 of the mask leaves the event tag to its default
    public static void sendPlayEventWithDefaults(AdVideoPlayListener adVideoPlayListener, VideoPlayParams videoPlayParams, String label, String eventTag, int mask, Object obj) {
        // Callers always pass a null tag together with mask 4, so sendPlayEvent falls back to the
        // model's own event tag; obj is ignored.
        if ((mask & 4) != 0) {
            eventTag = null;
        }
        adVideoPlayListener.sendPlayEvent(videoPlayParams, label, eventTag);
    }

    // bit 8 of the mask leaves the event tag to its default
    public static void sendVolumeEventWithDefaults(AdVideoPlayListener adVideoPlayListener, String label, VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, String eventTag, int mask, Object obj) {
        if ((mask & 8) != 0) {
            eventTag = null;
        }
        adVideoPlayListener.sendVolumeEvent(label, videoStateInquirer, videoPlayParams, eventTag);
    }

    /**
     * Only onEnginePlayStart calls this, and only for playType 1 or 3. A resume (playType 2) keeps
     * the flags, so quartiles already logged are not sent again.
     */
    public final void resetProgressFlags() {
        viewableReported = false;
        firstQuartileReported = false;
        midPointReported = false;
        thirdQuartileReported = false;
    }

    /**
     * Returns silently when the params are null or the model is not an ad model. A null eventTag
     * means the model's getEventTag() is used, and the event is logged with no extra parameter
     * map.
     */
    public final void sendPlayEvent(VideoPlayParams videoPlayParams, String label, String eventTag) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), eventTag == null ? iAdVideoModel.getEventTag() : eventTag, label, null, "video", null, 40, null);
    }

    /**
     * A record fires once its expire time is at or below the progress. setEnabled(true) marks it so
     * that later updates skip it.
     */
    public final void reportProgressTrackers(long progress, VideoContract.IAdVideoModel iAdVideoModel) {
        if (iAdVideoModel == null) {
            return;
        }
        // The progress is passed both to the lookup and to the expire-time filter below. For
        // example, records expiring at 3000 and 5000 with progress 4000 send only the first one; a
        // later update at 6000 sends the second. Because a sent record stays enabled, repeated
        // updates at the same position send nothing twice.
        Iterable<UrlRecord> progressTrackUrl2 = iAdVideoModel.getProgressTrackUrl2(progress);
        if (progressTrackUrl2 != null) {
            for (UrlRecord urlRecord : progressTrackUrl2) {
                if (!urlRecord.isEnabled() && urlRecord.getExpireTime() <= progress) {
                    urlRecord.setEnabled(true);
                    AdTrackerUtil.INSTANCE.sendRequest(iAdVideoModel.getVideoAdBean(), urlRecord.getUrl(), null);
                }
            }
        }
    }

    /**
     * Does nothing when the model or its URL list for this type is null. Otherwise every URL is
     * sent, with the event type's toString() as the third argument.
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
     * Adds a "vocal" parameter: 1 when the volume is above zero and 0 otherwise. A null inquirer
     * counts as volume 0, so volume 0.5 gives 1 and a missing inquirer gives 0.
     */
    public final void sendVolumeEvent(String label, VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, String eventTag) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), eventTag == null ? iAdVideoModel.getEventTag() : eventTag, label,
                MapsKt.mapOf(TuplesKt.to("vocal", (videoStateInquirer != null ? videoStateInquirer.getVolume() : 0.0f) > 0.0f ? 1 : 0)),
                null, null, 48, null);
    }

    public final void sendMuteEvent(boolean muted, VideoContract.IAdVideoModel iAdVideoModel) {
        if (iAdVideoModel == null) {
            return;
        }
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), muted ? "mute" : "unmute", null, "video", null, 40, null);
    }

    @Override
    public void onEnginePlayStart(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, int playType) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        // playType 2 is the resume path. It logs play_continue with the model's tag and fires
        // PLAY_RESUME URLs, without resetting the progress flags.
        if (playType == 2) {
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendVolumeEventWithDefaults(adVideoPlayListener, "play_continue", videoStateInquirer, videoPlayParams, null, 8, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.PLAY_RESUME, iAdVideoModel);
            return;
        }
        // Types 1 and 3 start playback from the beginning, so the flags are cleared before any new
        // progress arrives; any other playType logs nothing.
        if (playType == 1 || playType == 3) {
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            adVideoPlayListener.resetProgressFlags();
            if (playType == 3) {
                // A replay logs "replay" under the fixed "background_ad" tag instead of the
                // model's tag, then also logs "play" on the line below.
                adVideoPlayListener.sendVolumeEvent("replay", videoStateInquirer, videoPlayParams, "background_ad");
                adVideoPlayListener.reportTrackUrls(AdEventType.REPLAY, iAdVideoModel);
            } else {
                adVideoPlayListener.reportTrackUrls(AdEventType.PLAY, iAdVideoModel);
            }
            // "auto_play" only when the model is auto-play and this is not a replay. So auto-play
            // true with playType 3 still logs "play".
            sendVolumeEventWithDefaults(adVideoPlayListener, (iAdVideoModel.getAutoPlay() && playType != 3) ? "auto_play" : "play", videoStateInquirer, videoPlayParams, null, 8, null);
            VideoContext videoContext;
            final boolean muted;
            // With no inquirer or no video context, the state counts as unmuted, so "unmute" and
            // UNMUTE URLs are reported.
            if (videoStateInquirer != null && (videoContext = videoStateInquirer.getVideoContext()) != null) {
                muted = videoContext.isMute();
            } else {
                muted = false;
            }
            adVideoPlayListener.sendMuteEvent(muted, iAdVideoModel);
            adVideoPlayListener.reportTrackUrls(muted ? AdEventType.MUTE : AdEventType.UNMUTE, iAdVideoModel);
        }
    }

    @Override
    public void onProgressUpdate(VideoStateInquirer videoStateInquirer, VideoPlayParams videoPlayParams, int current, int duration) {
        Object videoModel = videoPlayParams != null ? videoPlayParams.getVideoModel() : null;
        if (!(videoModel instanceof VideoContract.IAdVideoModel)) {
            videoModel = null;
        }
        VideoContract.IAdVideoModel iAdVideoModel = (VideoContract.IAdVideoModel) videoModel;
        if (iAdVideoModel == null) {
            return;
        }
        // Viewability depends only on the position, not on duration, and fires once per play after
        // the reset.
        if (current > 2000 && !viewableReported) {
            viewableReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "play_viewable", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.VIEWABLE, iAdVideoModel);
        }
        // Duration zero or below gives 0, so no quartile fires. For example, current 3000 of
        // duration 10000 gives 0.3, which passes only the first threshold.
        float playedFraction = duration > 0 ? (current * 1.0f) / duration : 0.0f;
        // The else-if chain sends at most one quartile per update. If progress jumps from 0.1 to
        // 0.8 in one step, firstquartile fires now, midpoint on the next update (0.8 is still at
        // least 0.5), and thirdquartile on the update after that.
        if (playedFraction >= 0.25f && !firstQuartileReported) {
            firstQuartileReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "firstquartile", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.FIRST_QUARTILE, iAdVideoModel);
        } else if (playedFraction >= 0.5f && !midPointReported) {
            midPointReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "midpoint", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.MID_POINT, iAdVideoModel);
        } else if (playedFraction >= 0.75f && !thirdQuartileReported) {
            thirdQuartileReported = true;
            AdVideoPlayListener adVideoPlayListener = INSTANCE;
            sendPlayEventWithDefaults(adVideoPlayListener, videoPlayParams, "thirdquartile", null, 4, null);
            adVideoPlayListener.reportTrackUrls(AdEventType.THIRD_QUARTILE, iAdVideoModel);
        }
        // Time-based trackers are checked on every ad progress update, whether or not a quartile
        // fired.
        INSTANCE.reportProgressTrackers(current, iAdVideoModel);
    }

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
        // With an inquirer, the params are: eventpos 2 inside the ad detail and 1 elsewhere,
        // percent fixed at 100, video_length from the duration, and duration from the current
        // position. A null inquirer sends an empty map.
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), "play_over",
                videoStateInquirer == null ? new LinkedHashMap<>()
                        : MapsKt.mapOf(TuplesKt.to("eventpos", Integer.valueOf(iAdVideoModel.isInVideoAdDetail() ? 2 : 1)),
                        TuplesKt.to("percent", Integer.valueOf(100)),
                        TuplesKt.to("video_length", Integer.valueOf(videoStateInquirer.getDuration())),
                        TuplesKt.to("duration", Integer.valueOf(videoStateInquirer.getCurrentPosition()))),
                null, null, 48, null);
        AdVideoPlayListener adVideoPlayListener = INSTANCE;
        adVideoPlayListener.reportTrackUrls(AdEventType.PLAY_OVER, iAdVideoModel);
        // After the completion event and PLAY_OVER URLs, an "othershow" event is logged under the
        // "background_ad" tag.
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
        // percent uses integer division of position*100 by duration. For example, 2500 of 10000
        // gives 25, and a duration of zero or below gives 0.
        AdEvent.Companion.logAdEvent$default(AdEvent.Companion, iAdVideoModel.getVideoAdBean(), iAdVideoModel.getEventTag(), "play_pause",
                videoStateInquirer == null ? new LinkedHashMap<>()
                        : MapsKt.mapOf(TuplesKt.to("eventpos", Integer.valueOf(iAdVideoModel.isInVideoAdDetail() ? 2 : 1)),
                        TuplesKt.to("percent", Integer.valueOf(videoStateInquirer.getDuration() > 0 ? (videoStateInquirer.getCurrentPosition() * 100) / videoStateInquirer.getDuration() : 0)),
                        TuplesKt.to("video_length", Integer.valueOf(videoStateInquirer.getDuration())),
                        TuplesKt.to("duration", Integer.valueOf(videoStateInquirer.getCurrentPosition()))),
                null, null, 48, null);
        INSTANCE.reportTrackUrls(AdEventType.PLAY_PAUSE, iAdVideoModel);
    }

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
        // A release before completion logs "play_break" with the same parameters as a pause. A
        // null inquirer logs nothing at all, neither this nor the completion branch below.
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
            // "close" is sent after "othershow_over" unless the model reports
            // getPostPatchAdCompleteMaskTimeout() as true.
            if (!iAdVideoModel.getPostPatchAdCompleteMaskTimeout()) {
                adVideoPlayListener.sendPlayEvent(videoPlayParams, "close", "background_ad");
            }
        }
    }
}
