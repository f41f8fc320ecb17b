// Stand-in for the push-stream engine's LiveCore (the engine is a host that is not rebuilt): its audio device
// module (none here) and its link (interact) config: the settings an RTC link Client reads, which the stream
// mixers also keep and put into the mixed stream's SEI; its handler is the main thread's.
package com.ss.avframework.livestreamv2.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.avframework.engine.AudioDeviceModule;
import com.ss.avframework.livestreamv2.core.interact.model.Config;

public class LiveCore {
    public AudioDeviceModule getADM() {
        return null;
    }

    public static class InteractConfig extends Config {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final MixStreamConfig mixStreamConfig = new MixStreamConfig();
        private Context context;
        private RtcExtInfo rtcExtInfo = new RtcExtInfo("{}");
        private VideoQuality videoQuality = new VideoQuality(360, 640);
        private Character character = Character.GUEST;
        private InteractMode interactMode = InteractMode.NORMAL;
        private MixStreamType mixStreamType = MixStreamType.NONE;
        private Type type = Type.VIDEO;
        private int logReportInterval = 5;
        private int volumeCallbackInterval;

        public Context getContext() {
            return context;
        }

        public Handler getHandler() {
            return handler;
        }

        public RtcExtInfo getRtcExtInfo() {
            return rtcExtInfo;
        }

        public VideoQuality getVideoQuality() {
            return videoQuality;
        }

        public InteractConfig setVideoQuality(VideoQuality videoQuality) {
            this.videoQuality = videoQuality;
            return this;
        }

        public Character getCharacter() {
            return character;
        }

        public InteractMode getInteractMode() {
            return interactMode;
        }

        public MixStreamType getMixStreamType() {
            return mixStreamType;
        }

        public Type getType() {
            return type;
        }

        public ViewType getViewType() {
            return ViewType.SURFACE_VIEW;
        }

        public MixStreamConfig getMixStreamConfig() {
            return mixStreamConfig;
        }

        public Client.StreamMixer getStreamMixer() {
            return null;
        }

        public int getLogReportInterval() {
            return logReportInterval;
        }

        public int getVolumeCallbackInterval() {
            return volumeCallbackInterval;
        }

        public int getVolumeThreshold() {
            return 0;
        }

        public boolean getUpdateTalkSeiAB() {
            return false;
        }

        public long getUpdateTalkSeiInterval() {
            return 0;
        }

        public boolean getRoiOn() {
            return false;
        }

        public RtcEnvironment getRtcEnvironment() {
            return RtcEnvironment.ONLINE;
        }

        public String getDeviceId() {
            return null;
        }

        public String getLogFile() {
            return null;
        }

        public boolean getForceGlobalAPIServer() {
            return false;
        }

        public boolean isEnableAudioOnStart() {
            return true;
        }

        public boolean isEnableAudioOnBackground() {
            return false;
        }
    }
}
