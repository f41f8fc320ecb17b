/*
 * Holds one process-wide set of four shared collaborators (a listener, an engine, a view creator
 * and a network client) that other code stores through the setters and reads back through the
 * getters. Each field is volatile, so a value set on one thread is seen by reads on other threads.
 * Nothing checks for null, so each getter returns null until its setter has run.
 */
package unnamed;

public class AdExpressRegistry {
    public static volatile AdExpressRegistry INSTANCE;
    public volatile com.bytedance.sdk.component.adexpress.a.a.b listener;
    public volatile com.bytedance.sdk.component.adexpress.a.a.d engine;
    public volatile com.bytedance.sdk.component.adexpress.a.a.c viewCreator;
    public volatile com.bytedance.sdk.component.d.m networkClient;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from each creating one. Volatile makes
     * the finished object visible to other threads.
     */
    public static AdExpressRegistry getInstance() {
        if (INSTANCE == null) {
            synchronized (AdExpressRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdExpressRegistry();
                }
            }
        }
        return INSTANCE;
    }

    public void setListener(com.bytedance.sdk.component.adexpress.a.a.b listener) {
        this.listener = listener;
    }

    public void setViewCreator(com.bytedance.sdk.component.adexpress.a.a.c viewCreator) {
        this.viewCreator = viewCreator;
    }

    public void setEngine(com.bytedance.sdk.component.adexpress.a.a.d engine) {
        this.engine = engine;
    }

    public void setNetworkClient(com.bytedance.sdk.component.d.m networkClient) {
        this.networkClient = networkClient;
    }

    public com.bytedance.sdk.component.adexpress.a.a.b getListener() {
        return listener;
    }

    public com.bytedance.sdk.component.adexpress.a.a.c getViewCreator() {
        return viewCreator;
    }

    public com.bytedance.sdk.component.adexpress.a.a.d getEngine() {
        return engine;
    }

    public com.bytedance.sdk.component.d.m getNetworkClient() {
        return networkClient;
    }
}
