/*
 * Chooses the default coroutine dispatcher from a configuration flag and builds new coroutine
 * contexts, adding a debug id and a fallback dispatcher when needed. The flag is read once at
 * class load, and debug naming only applies when DebugMode is enabled.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContextKt {
    public static final boolean useCoroutinesScheduler;

    static {
        // A missing value, an empty string or "on" enables the scheduler, and "off" disables it.
        // Any other string throws while the class initializes, so the first use of this class
        // fails with an ExceptionInInitializerError.
        boolean enabled;
        String str = ConfigValues.getStringOrDefault("kotlinx.coroutines.scheduler");
        if (str == null) {
            enabled = true;
        } else {
            switch (str) {
                case "":
                case "on":
                    enabled = true;
                    break;
                case "off":
                    enabled = false;
                    break;
                default:
                    throw new IllegalStateException(("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + str + "'").toString());
            }
        }
        useCoroutinesScheduler = enabled;
    }

    /**
     * The choice is fixed at class load, so changing the property afterwards has no effect.
     */
    public static final CoroutineDispatcherBase createDefaultDispatcher() {
        return useCoroutinesScheduler ? DefaultScheduler.INSTANCE : CommonPool.INSTANCE;
    }

    /**
     * Returns null unless debug mode is on and the context carries a CoroutineId. A missing or
     * null name falls back to "coroutine", so id 5 with no name gives "coroutine#5".
     */
    public static final String getCoroutineName(CoroutineContext coroutineContext) {
        if (!DebugMode.isEnabled()) {
            return null;
        }
        CoroutineId coroutineId = coroutineContext.get(CoroutineId.Key);
        if (coroutineId != null) {
            CoroutineName coroutineName = coroutineContext.get(CoroutineName.Key);
            String name;
            if (coroutineName == null || (name = coroutineName.getName()) == null) {
                name = "coroutine";
            }
            return name + "#" + coroutineId.getId();
        }
        return null;
    }

    /**
     * The given context is added on top of the scope's context, so its elements replace those with
     * the same key. In debug mode each call takes a fresh id from the shared counter. Default is
     * added only when the merged context is neither Default itself nor already holds a
     * ContinuationInterceptor, so an explicitly chosen dispatcher is kept.
     */
    public static final CoroutineContext newCoroutineContext(CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        CoroutineContext coroutineContext2 = coroutineScope.getCoroutineContext().plus(coroutineContext);
        CoroutineContext debugContext;
        if (DebugMode.isEnabled()) {
            debugContext = coroutineContext2.plus(new CoroutineId(DebugMode.getCoroutineIdCounter().incrementAndGet()));
        } else {
            debugContext = coroutineContext2;
        }
        return (coroutineContext2 == Dispatchers.getDefault() || coroutineContext2.get(ContinuationInterceptor.Key) != null) ? debugContext : debugContext.plus(Dispatchers.getDefault());
    }
}
