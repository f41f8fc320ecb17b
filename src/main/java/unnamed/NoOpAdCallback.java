/*
 * A lazily created singleton whose callback methods all do nothing, for places that need a
 * callback but no reaction.
 */
package unnamed;

import java.util.List;

public class NoOpAdCallback implements com.bytedance.sdk.openadsdk.k.a {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object.
     */
    public static volatile NoOpAdCallback sInstance;

    public static NoOpAdCallback getInstance() {

        if (sInstance == null) {
            synchronized (NoOpAdCallback.class) {
                if (sInstance == null) {

                    sInstance = new NoOpAdCallback();

                }
            }
        }
        return sInstance;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(List<String> list) {

    }
}
