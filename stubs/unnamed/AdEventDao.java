// Stands in for the ad SDK's ad event store (the ad network is a host not rebuilt): the events wait
// in memory, in order, until they are sent.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdEventDao<T> implements com.bytedance.sdk.openadsdk.c.f<T> {
    public final Context context;
    private final List<T> events = new ArrayList<>();

    public AdEventDao(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void a(T event) {
        events.add(event);
    }

    @Override
    public synchronized List<T> b() {
        return new ArrayList<>(events);
    }

    @Override
    public synchronized void c(List<T> sent) {
        events.removeAll(sent);
    }
}
