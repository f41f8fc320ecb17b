package com.ss.video.rtc.oner.onerengineimpl;

/**
 * The RTC service's answer naming the provider to use and the room credentials for it.
 */
public class GetRtcServiceResponse {
    public String appID;
    public String provider;
    public String roomID;
    public String userID;
    public String token;
    public byte[] sign;
}
