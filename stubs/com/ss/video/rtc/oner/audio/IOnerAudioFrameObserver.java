// Stand-in for the RTC layer's IOnerAudioFrameObserver: given the recorded, played and mixed audio
// frames of a call.
package com.ss.video.rtc.oner.audio;

public interface IOnerAudioFrameObserver {
    void onRecordAudioFrame(OnerAudioFrame audioFrame);

    void onPlaybackAudioFrame(OnerAudioFrame audioFrame);

    void onMixedAudioFrame(OnerAudioFrame audioFrame);
}
