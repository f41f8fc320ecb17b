/*
 * Reports analytics events for the steps of starting a live broadcast, through one shared instance
 * and static state. Most steps store the current time in lastEventTime. The created, room, enter
 * and push-stream events send the milliseconds elapsed since the previous stored time as
 * "duration", and onStartLiveClicked sets the starting point. The push-stream step sends its event
 * and schedules three delayed follow-up events on the supplied handler, once per broadcast. It is
 * guarded by streamStarted, which reportEnterBroadcast resets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.ss.android.ad.splash.utils.WeakHandler;

public final class LiveBroadcastTracker {
    /**
     * Set once the push-stream timers are scheduled, and reset to false by reportEnterBroadcast so
     * the next broadcast can schedule them again.
     */
    public static boolean streamStarted;
    public static final LiveBroadcastTracker INSTANCE = new LiveBroadcastTracker();
    // time of the previous step, used for the "duration" of the next event
    public static long lastEventTime;

    public final void reportBroadcastCreated() {
        EventBuilder fm = EventFactory.INSTANCE.create("ttlive_broadcast_created_all");
        fm.putLong("duration", System.currentTimeMillis() - lastEventTime);
        fm.send();
        lastEventTime = System.currentTimeMillis();
    }

    /**
     * Only VIDEO and THIRD_PARTY send a click event, but every mode resets lastEventTime, so the
     * next duration is measured from this click.
     */
    public final void onStartLiveClicked(PlayDataSource liveMode) {
        Intrinsics.checkNotNullParameter(liveMode, "liveMode");
        if (liveMode != PlayDataSource.VIDEO) {
            if (liveMode == PlayDataSource.THIRD_PARTY) {
                EventBuilder fm = EventFactory.INSTANCE.create("ttlive_click_start_obs_live_all");
                fm.prepare();
                fm.send();
            }
        } else {
            EventBuilder fm = EventFactory.INSTANCE.create("ttlive_click_start_video_live_all");
            fm.prepare();
            fm.send();
        }
        lastEventTime = System.currentTimeMillis();
    }

    public final void reportRoomCreated() {
        EventBuilder fm = EventFactory.INSTANCE.create("ttlive_create_room_success_all");
        fm.putLong("duration", System.currentTimeMillis() - lastEventTime);
        fm.send();
        lastEventTime = System.currentTimeMillis();
    }

    public final void reportEnterBroadcast() {
        EventBuilder fm = EventFactory.INSTANCE.create("ttlive_enter_broadcast_all");
        // The current beauty, camera and filter preference values are attached to the event as
        // they are read at this moment.
        PreferenceItem<Float> beautySkin = LivePluginProperties.BEAUTY_SKIN_PARAM_V2;
        Intrinsics.checkNotNullExpressionValue(beautySkin, "LivePluginProperties.BEAUTY_SKIN_PARAM_V2");
        fm.putFloat("beauty_skin", beautySkin.getValue());
        PreferenceItem<Float> bigEyes = LivePluginProperties.BIG_EYES_PARAM;
        Intrinsics.checkNotNullExpressionValue(bigEyes, "LivePluginProperties.BIG_EYES_PARAM");
        fm.putFloat("big_eyes", bigEyes.getValue());
        PreferenceItem<Float> faceLift = LivePluginProperties.FACE_LIFT_PARAM;
        Intrinsics.checkNotNullExpressionValue(faceLift, "LivePluginProperties.FACE_LIFT_PARAM");
        fm.putFloat("face_lift", faceLift.getValue());
        PreferenceItem<Integer> cameraType = LivePluginProperties.KEY_LIVE_CAMERA_TYPE;
        Intrinsics.checkNotNullExpressionValue(cameraType, "LivePluginProperties.KEY_LIVE_CAMERA_TYPE");
        Integer integer = cameraType.getValue();
        // A stored camera value of 1 reports "front"; null or any other value reports "back".
        fm.putString("camera_type", integer == null || integer.intValue() != 1 ? "back" : "front");
        PreferenceItem<Integer> filterId = LivePluginProperties.LIVE_FILTER_ID;
        Intrinsics.checkNotNullExpressionValue(filterId, "LivePluginProperties.LIVE_FILTER_ID");
        fm.putInt("filter_position", filterId.getValue());
        fm.putLong("duration", System.currentTimeMillis() - lastEventTime);
        fm.send();
        lastEventTime = System.currentTimeMillis();
        streamStarted = false;
    }

    public final void startPushStreamTimers(WeakHandler weakHandler) {
        Intrinsics.checkNotNullParameter(weakHandler, "weakHandler");
        // A second call before reportEnterBroadcast sends nothing and schedules no duplicate
        // timers. This step does not update lastEventTime, so the next step's duration still
        // counts from the enter event.
        if (!streamStarted) {
            LiveStageMonitor.markStage(LiveStageMonitor.Stage.CreateLive);
            EventBuilder fm = EventFactory.INSTANCE.create("ttlive_start_push_video_stream_all");
            fm.putLong("duration", System.currentTimeMillis() - lastEventTime);
            fm.send();
            // Delays are 300000, 900000 and 1500000 ms, that is 5, 15 and 25 minutes, in line with
            // the event names; each runnable is posted independently.
            weakHandler.postDelayed(new DelayedEventRunnable("ttlive_push_video_stream_five_all"), 300000L);
            weakHandler.postDelayed(new DelayedEventRunnable("ttlive_push_video_stream_fifteen_all"), 900000);
            weakHandler.postDelayed(new DelayedEventRunnable("ttlive_push_video_stream_twenty_five_all"), 1500000);
            streamStarted = true;
        }
    }

    /**
     * Sends a parameterless event under the stored name when the handler runs it, calling prepare
     * before send as the click events do.
     */
    public static final class DelayedEventRunnable implements Runnable {
        public final String eventName;

        public DelayedEventRunnable(String serviceName) {
            Intrinsics.checkNotNullParameter(serviceName, "serviceName");
            this.eventName = serviceName;
        }

        @Override // java.lang.Runnable
        public void run() {
            EventBuilder fm = EventFactory.INSTANCE.create(this.eventName);
            fm.prepare();
            fm.send();
        }
    }
}
