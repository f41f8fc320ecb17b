// Stand-in for the RTC engine's IRtcEngineAudioDeviceEventHandler (the engine is a host that is not
// rebuilt): told when the audio device starts and stops recording or playing out.
package com.ss.video.rtc.engine.handler;

public interface IRtcEngineAudioDeviceEventHandler {
    void onAudioDeviceRecordStart();

    void onAudioDeviceRecordStop();

    void onAudioDevicePlayoutStart();

    void onAudioDevicePlayoutStop();
}
