/*
 * Fetches remote settings for the host app as a singleton RequestService, returning a PayloadInfo
 * that carries a SettingsData only when the response reports success, and records the user id from
 * that response in a static field read through getUserId.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.news.common.settings.api.RequestService;

import org.json.JSONObject;

public final class SettingsRequestService implements RequestService {
    public static final SettingsRequestService INSTANCE = new SettingsRequestService();
    /**
     * Static and shared by all callers; starts at 0, is overwritten on every successful response,
     * and falls back to 0 when the data object or its user_id is missing.
     */
    public static long userId = 0;

    /**
     * get user_id for settings service.
     */
    public final long getUserId() {
        return userId;
    }

    @Override
    public PayloadInfo request() {
        // An untouched PayloadInfo is the failure result: it is returned when there is no network,
        // the body is empty, the message is not "success", or anything throws.
        PayloadInfo result = new PayloadInfo();
        try {
            final Context context = AppHolder.INSTANCE.getHost().getApp();
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return result;
            }

            DeviceIdFiller.fill();
            final String respBody = SsApiRequester.fetchString$default(
                            NetworkConfig.INSTANCE.getHttpClient(),
                            "https://settings.example/api/" + AppHolder.INSTANCE.getHost().getVersionCode() + "/service/settings",
                            MapsKt.mapOf(TuplesKt.to("app", "1")),
                            0, null, 12, null);
            if (!respBody.isEmpty()) {
                final JSONObject response = new JSONObject(respBody);
                final String message = response.optString("message");
                if (!Intrinsics.areEqual(message, "success")) {
                    return result;
                }
                JSONObject resp = response.optJSONObject("data");
                // A missing data object still yields a payload, with both JSON parts null and
                // userId reset to 0.
                JSONObject payloadDefault = resp != null ? resp.optJSONObject("default") : null;
                JSONObject payloadApp = resp != null ? resp.optJSONObject("app") : null;
                userId = resp != null ? resp.optLong("user_id", 0) : 0;
                SettingsData data = new SettingsData(payloadApp, payloadDefault);
                result.resource = data;
                result.hasPayload = true;
                return result;

            } else {
                return result;
            }
        } catch (Throwable e) {

            // Catching Throwable also covers JSON parse errors and a null body; they are logged
            // through the host and the empty result is returned.
            AppHolder.INSTANCE.getHost().safeLogException(e);
            return result;

        }
    }

}
