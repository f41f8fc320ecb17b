package com.bytedance.android.livesdk.message;

public interface IPriorityMessageListener {
    /**
     * Returns true when the listener takes the message; it then calls consumeNext once done.
     */
    boolean onConsumeMessage(IPriorityMessage message);
}
