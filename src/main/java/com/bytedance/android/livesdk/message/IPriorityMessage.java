package com.bytedance.android.livesdk.message;

import unnamed.QueueInfo;

/**
 * A room message that PriorityMessageManager queues and hands to its listeners one at a time.
 */
public interface IPriorityMessage {
    boolean isLocal();

    QueueInfo getGiftIMPriority();

    /**
     * A short description of the message for the log.
     */
    String getPriorityInfo();
}
