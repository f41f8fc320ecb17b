/*
 * Names the four accepted provider strings and checks a name against them using exact,
 * case-sensitive matching.
 */
package com.ss.video.rtc.oner.engine;

public class RtcProvider {
    public final static String BYTE = "byte";
    public final static String ZEGO = "zego";
    public final static String AGORA = "agora";
    public final static String TWILIO = "twilio";

    public static boolean isValidProvider(String provider) {
        // Null is rejected first because switching on a null String throws NullPointerException.
        if (provider == null) {
            return false;
        }

        switch (provider) {
            case RtcProvider.BYTE:
            case RtcProvider.ZEGO:
            case RtcProvider.AGORA:
            case RtcProvider.TWILIO:
                return true;
            default:
                return false;
        }
    }
}
