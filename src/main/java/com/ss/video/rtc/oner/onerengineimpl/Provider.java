/*
 * Carries the identity and credentials for one RTC room session with a named provider: app id,
 * room, user, token, signature and trace id. Instances come from the constructors or from the two
 * from factories, which copy matching fields out of a service response or a provider-update event.
 * toString prints app id, name, room, user and token, but leaves out sign, traceId and the int-id
 * flag.
 */
package com.ss.video.rtc.oner.onerengineimpl;

import com.ss.video.rtc.oner.event.OnUpdateProviderEvent;

public class Provider {
    /**
     * These are the known values for name, but name is a plain String and nothing here limits it
     * to them.
     */
    public static final String PROVIDER_AGORA = "agoraRtc";
    public static final String PROVIDER_ZEGO = "zegoRtc";
    public static final String PROVIDER_BYTE = "byteRtc";

    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean      enableInteractIntIdMode = false;
    public String       name;
    public String       appId;
    public String       roomId;
    public String       userId;
    public String       token;
    public byte[]       sign;
    public String       traceId;

    @Override
    public String toString() {
        return "Provider{" +
                "appId='" + appId + '\'' +
                ", name='" + name + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public Provider() {
    }

    /**
     * Parameters come in the order name, token, appId, roomId, userId, which differs from the
     * field order, so callers must match it. sign and traceId stay null.
     */
    public Provider(String name,
                    String token,
                    String appId,
                    String roomId,
                    String userId
                    ) {
        this.appId = appId;
        this.name = name;
        this.roomId = roomId;
        this.userId = userId;
        this.token = token;
    }

    public Provider(String name,
                    String token,
                    String appId,
                    String roomId,
                    String userId,
                    String traceId
    ) {
        this.appId = appId;
        this.name = name;
        this.roomId = roomId;
        this.userId = userId;
        this.token = token;
        this.traceId = traceId;
    }

    /**
     * traceId and enableInteractIntIdMode are not copied, so they keep null and false. A null
     * response throws NullPointerException.
     */
    public static Provider from(GetRtcServiceResponse response) {
        Provider provider = new Provider();
        provider.appId = response.appID;
        provider.name = response.provider;
        provider.roomId = response.roomID;
        provider.userId = response.userID;
        provider.token = response.token;
        provider.sign = response.sign;
        return provider;
    }

    public static Provider from(OnUpdateProviderEvent event) {
        Provider provider = new Provider();
        provider.appId = event.appId;
        provider.name = event.provider;
        provider.roomId = event.roomId;
        provider.userId = event.userId;
        provider.token = event.token;
        provider.sign = event.sign;
        return provider;
    }
}
