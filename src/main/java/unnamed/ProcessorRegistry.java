/*
 * Keeps a static, lock-guarded map from pipeline task classes to callback lists, filled by
 * addHandler and read by getHandler.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ProcessorRegistry {
    public static final Map<Class<? extends PipelineTask<?, ?>>, CallbackList> handlers = new HashMap<>();

    public static PipelineCallback getHandler(Class<? extends PipelineTask<?, ?>> clazz) {
        PipelineCallback pipelineCallback;
        // Locks the same map as addHandler, so a lookup never sees a half-made insertion.
        synchronized (handlers) {
            pipelineCallback = handlers.get(clazz);
        }
        // Null when no callback has been added for the class.
        return pipelineCallback;
    }

    public static void addHandler(Class<? extends PipelineTask<?, ?>> clazz, PipelineCallback pipelineCallback) {
        synchronized (handlers) {
            CallbackList callbackList = handlers.get(clazz);
            // The first registration for a class creates its list; later ones append to it.
            if (callbackList == null) {
                callbackList = new CallbackList();
                handlers.put(clazz, callbackList);
            }
            callbackList.add(pipelineCallback);
        }
    }
}
