/*
 * Turns a JSON object holding provider credentials into an event, tagging it HTTP_REQUEST when
 * built by fromHttpResponse and UPDATE when built by fromSignaling. Both factories read the same
 * five required string keys, so a missing key throws JSONException. Both also decode the optional
 * appSign text into sign the same way. toString leaves out type and sign.
 */
package com.ss.video.rtc.oner.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This event notify provider updated
 */
public class OnUpdateProviderEvent {

    public enum Type {
        UPDATE,
        HTTP_REQUEST
    }

    /**
     * Set only by the two factories, and it is how a receiver tells which source produced the
     * event.
     */
    public Type type;
    // provider name
    public String provider;
    // token
    public String token;
    // the app id of this user
    public String appId;
    // the room id of this user
    public String roomId;
    // the user id of this user
    public String userId;
    // the signature.
    public byte[] sign;

    public static OnUpdateProviderEvent fromHttpResponse(JSONObject data) throws JSONException {
        OnUpdateProviderEvent event = new OnUpdateProviderEvent();
        event.type = Type.HTTP_REQUEST;
        event.provider = data.getString("provider");
        event.token = data.getString("token");
        event.appId = data.getString("appID");
        event.roomId = data.getString("roomID");
        event.userId = data.getString("userID");
        // A missing or empty appSign leaves sign null rather than an empty array.
        String signText = data.optString("appSign", null);
        if (signText != null && signText.length() > 0) {
            String[] signHex = signText.split(",");
            event.sign = new byte[signHex.length];
            for (int i = 0; i < signHex.length; i++) {
                // Each comma-separated piece drops its first two characters and parses the rest as
                // base 16, so "0x1f,0xff" yields {31, -1} after the byte cast. A piece shorter
                // than two characters, or one with non-hex digits, throws an unchecked exception
                // rather than JSONException.
                event.sign[i] = (byte) Integer.parseInt(signHex[i].substring(2), 16);
            }
        }
        return event;
    }

    public static OnUpdateProviderEvent fromSignaling(JSONObject data) throws JSONException {
        OnUpdateProviderEvent event = new OnUpdateProviderEvent();
        event.type = Type.UPDATE;
        event.provider = data.getString("provider");
        event.token = data.getString("token");
        event.appId = data.getString("appID");
        event.roomId = data.getString("roomID");
        event.userId = data.getString("userID");
        String signText = data.optString("appSign", null);
        if (signText != null && signText.length() > 0) {
            String[] signHex = signText.split(",");
            event.sign = new byte[signHex.length];
            for (int i = 0; i < signHex.length; i++) {
                event.sign[i] = (byte) Integer.parseInt(signHex[i].substring(2), 16);
            }
        }
        return event;
    }

    @Override
    public String toString() {
        return "OnUpdateProviderEvent{" +
                "provider='" + provider + '\'' +
                ", token='" + token + '\'' +
                ", appId='" + appId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
