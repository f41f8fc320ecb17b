// Stand-in for the RTC engine's IAudioFrameObserver (the engine is a host that is not rebuilt): told
// the recorded, played, per-user and mixed audio frames.
package com.ss.video.rtc.engine;

import com.ss.video.rtc.engine.utils.ByteAudioFrame;

public interface IAudioFrameObserver {
    void onRecordAudioFrame(ByteAudioFrame audioFrame);

    void onPlaybackAudioFrame(ByteAudioFrame audioFrame);

    void onPlaybackAudioFrameBeforeMixing(String remoteUserId, ByteAudioFrame audioFrame);

    void onMixedAudioFrame(ByteAudioFrame audioFrame);
}
