// Stand-in for the Flutter container's (Vessel) MessageLooperUtils: how long from now until the
// main looper's next pending message is due (Long.MAX_VALUE when none is pending, 0 when the queue
// can't be read).
package com.bytedance.flutter.vessel.utils;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;

public class MessageLooperUtils {
    public static long getPendingMessagesDelay(long now) {
        try {
            Field messages = MessageQueue.class.getDeclaredField("mMessages");
            messages.setAccessible(true);
            Message next = (Message) messages.get(Looper.getMainLooper().getQueue());
            return next == null ? Long.MAX_VALUE : next.getWhen() - now;
        } catch (Throwable e) {
            return 0;
        }
    }
}
