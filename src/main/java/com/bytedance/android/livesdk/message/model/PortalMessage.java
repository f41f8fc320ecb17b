package com.bytedance.android.livesdk.message.model;

/**
 * A portal message in the room; its payload holds the content bytes.
 */
public class PortalMessage {

    public static class Payload {
        public byte[] content;
    }
}
