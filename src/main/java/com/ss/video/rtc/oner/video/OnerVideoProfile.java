/*
 * Each call builds a new preset for the profile; all run at 15 fps.
 */
package com.ss.video.rtc.oner.video;

/**
 * Named video profiles and the encoding preset each stands for.
 */
public class OnerVideoProfile {
    public enum VideoProfile {
        VIDEO_PROFILE_120P, VIDEO_PROFILE_180P, VIDEO_PROFILE_360P, VIDEO_PROFILE_480P, VIDEO_PROFILE_720P
    }

    public static OnerVideoPreset getVideoOnerVideoPresetById(VideoProfile profile) {
        switch (profile) {
            case VIDEO_PROFILE_120P:
                return new OnerVideoPreset(160, 120, 15, 65);
            case VIDEO_PROFILE_180P:
                return new OnerVideoPreset(320, 180, 15, 140);
            case VIDEO_PROFILE_480P:
                return new OnerVideoPreset(640, 480, 15, 500);
            case VIDEO_PROFILE_720P:
                return new OnerVideoPreset(1280, 720, 15, 1130);
            // 360P shares the default branch, so it is the fallback for any other value; a null
            // profile throws a NullPointerException at the switch.
            case VIDEO_PROFILE_360P:
            default:
                return new OnerVideoPreset(640, 360, 15, 400);
        }
    }
}
