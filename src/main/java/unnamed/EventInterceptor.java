package unnamed;

import com.bytedance.common.applog.event.IApplogEventInterceptor;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks each registered interceptor about an event; the event is taken as soon as one of them
 * takes it.
 */
public final class EventInterceptor {
    public static final EventInterceptor INSTANCE = new EventInterceptor();

    public final List<IApplogEventInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public boolean intercept(String eventId, JSONObject params) {
        for (IApplogEventInterceptor interceptor : interceptors) {
            if (interceptor.interceptorEvent(eventId, params)) {
                return true;
            }
        }
        return false;
    }
}
