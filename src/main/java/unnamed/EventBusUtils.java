package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void register(Object obj) {
        if (!EventBus.d().l(obj)) {
            EventBus.d().s(obj);
        }
    }

    public static void unregister(Object obj) {
        if (EventBus.d().l(obj)) {
            EventBus.d().v(obj);
        }
    }
}
