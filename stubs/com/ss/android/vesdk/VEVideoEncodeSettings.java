// Stand-in for the video-editing SDK's (VESDK, a host: not rebuilt) video encode settings, which the
// app only hands to the SDK's native side.
package com.ss.android.vesdk;

public class VEVideoEncodeSettings {
}
