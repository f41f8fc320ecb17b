package com.bytedance.push.interfaze;

/**
 * Handles a message that the push channel passes through to the app.
 */
public interface IPushMsgHandler {
    void handlePassThroughMsg(String obj, int from, String extra);
}
