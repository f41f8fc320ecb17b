/*
 * Answers a web bridge request for the push-notification status. It reads the callback name from
 * the request URI and asks the settings service whether push is enabled for both app and system.
 * It then dispatches a JSON reply to that callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbGetNotificationStatusHandler;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationStatusHandler implements IJsbGetNotificationStatusHandler {
    public final void sendNotificationStatus(WebJsBridge bridge, String cb) {
        // Status is 1 when push is enabled under the APP_AND_SYS setting type, otherwise 0.
        int status = ClaymoreServiceLoader.loadService(SettingApi.class).getPushEnable(SettingApi.PushSettingType.APP_AND_SYS) ? 1 : 0;
        try {
            JSONObject response = new JSONObject();
            response.put("message", "success");
            JSONObject data = new JSONObject();
            data.put("status", status);
            response.put("data", data);
            // The reply has the shape {"message":"success","data":{"status":1}}, or status 0.
            bridge.dispatchEvent(cb, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void handleGetNotificationStatus(@NonNull WebJsBridge bridge, @NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(bridge, "$this$handleGetNotificationStatus");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String cb = uri.getQueryParameter("callback");
        // Without a callback parameter there is nowhere to send the reply, so the request is
        // dropped.
        if (cb != null) {
            sendNotificationStatus(bridge, cb);
        }

    }
}
