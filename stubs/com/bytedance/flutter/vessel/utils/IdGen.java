// Stand-in for the Flutter container's (Vessel) IdGen: task ids unique in the process, counting up.
package com.bytedance.flutter.vessel.utils;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGen {
    private static final IdGen INSTANCE = new IdGen();

    private final AtomicLong next = new AtomicLong(1);

    public static IdGen get() {
        return INSTANCE;
    }

    public long nextId() {
        return next.getAndIncrement();
    }
}
