package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each crash to the registered crash handlers, the handler with the highest priority for
 * that crash first.
 */
public class CrashDispatcher {
    public static final List<CrashHandler> handlers = new CopyOnWriteArrayList<>();

    public static void register(CrashHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public static void dispatch(final Throwable th, final Thread thread) {
        List<CrashHandler> ordered = new ArrayList<>(handlers);
        Collections.sort(ordered, (a, b) -> b.getCrashPriority(th, thread) - a.getCrashPriority(th, thread));
        for (CrashHandler handler : ordered) {
            handler.onCrash(th, thread);
        }
    }
}
