package com.bytedance.android.livesdk.message.model;

import unnamed.BaseMessage;

/**
 * A portal message in the room; its payload holds the content bytes.
 */
public class PortalMessage extends BaseMessage {

    public static class Payload {
        public byte[] content;
    }
}
