/*
 * Sends an analytics event with a JSON payload: the interceptor sees the event id and payload
 * first, and the logger is called only if it does not intercept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SendByJsonKt {
    public static final void sendByJson(AnalyticsEvent analyticsEvent, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "$this$sendByJson");
        if (!EventInterceptor.INSTANCE.intercept(analyticsEvent.getEventId(), jSONObject)) {
            EventLogger.logEvent(analyticsEvent.getEventId(), jSONObject);
        }
    }
}
