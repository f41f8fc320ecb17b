// Stand-in for the RTC layer's LiveRtcEngine (the co-host scene's engine; the RTC engine is a host, not rebuilt):
// an OnerEngineImpl that is configured from a link's RTC ext info (app id, token, channel, interact id) through
// the Byte provider; it takes no external audio source and offers no preset resolution or dual stream.
package com.ss.video.rtc.oner.scene.cohost;

import android.content.Context;

import com.ss.avframework.livestreamv2.core.interact.model.Config;
import com.ss.video.rtc.oner.configure.ConfigParameters;
import com.ss.video.rtc.oner.engine.RtcProvider;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.live.LiveInfo;
import com.ss.video.rtc.oner.onerengineimpl.OnerEngineImpl;
import com.ss.video.rtc.oner.video.OnerVideoPreset;

public class LiveRtcEngine extends OnerEngineImpl {
    public LiveRtcEngine(Context context) {
        super(context, context.getPackageName(), null);
    }

    public static boolean isSupportExternalAudioSource(String rtcExtInfo) {
        return false;
    }

    public static String getSubProviderVersion(String vendorName) {
        return "";
    }

    public int configureEngine(String rtcExtInfo, LiveInfo liveInfo, OnerEngineHandler handler) {
        Config.RtcExtInfo info = new Config.RtcExtInfo(rtcExtInfo);
        ConfigParameters parameters = new ConfigParameters.Builder()
                .setProviderAppId(info.getAppId())
                .setProviderToken(info.getToken())
                .setProviderChannel(info.getChannelName())
                .setProviderUserId(info.getInteractId())
                .setSubSdk(RtcProvider.BYTE)
                .build();
        return configureEngineWithProviderSDKParameters(parameters, handler, null);
    }

    public OnerVideoPreset getRtcVideoResolution() {
        return null;
    }

    public boolean isDualStream() {
        return false;
    }

    public int setLiveVideoResolution(int width, int height, int fps, int bitrate) {
        return setVideoResolution(width, height, fps, bitrate);
    }
}
