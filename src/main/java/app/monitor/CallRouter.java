package app.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Java handlers that the protection library's calls reach, each under its numeric id.
 */
public class CallRouter {
    public static final Map<Integer, Handler2> handlers = new ConcurrentHashMap<>();

    public static void register(int id, Handler2 handler) {
        handlers.put(id, handler);
    }

    /**
     * Answers one call: cmd and the three arguments come as the caller passed them.
     */
    public abstract static class Handler2 {
        public abstract Object call(int cmd, long args, String stringArg, Object objectArg) throws Throwable;
    }
}
