/*
 * Exposes one shared instance, created when SingletonHolder is first loaded, whose init and
 * reportEvent pass their arguments on to the object returned by ApmDelegate.j().
 */
package unnamed;

import android.content.Context;

import com.bytedance.apm.internal.ApmDelegate;

public class ApmManager {

    public static ApmManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final ApmManager INSTANCE = new ApmManager();

        public static ApmManager getInstance() {
            return INSTANCE;
        }
    }

    private ApmManager() {
    }

    public void init(Context appContext, TraceConfig config) {
        ApmDelegate.j().n(appContext, config);
    }

    public void reportEvent(ApmConfig config) {
        ApmDelegate.j().z(config);
    }
}
