// Stands in for the account SDK's logout request (the account API's logout in AccountApiImpl): asks
// the passport server to end the session; once it has, the session signs out.
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class LogoutRequest {
    @SuppressWarnings("unchecked")
    public static PassportRequest<LogoutResponse> create(Context context, String logoutFrom, Map map, MessageHandler<LogoutResponse> callback) {
        RequestConfig config = new RequestConfig.Builder().url(AppInfo2.HOST + "/passport/user/logout/")
                .param("logout_from", logoutFrom).params(map).build();
        return new PassportRequest<LogoutResponse>(context, config, callback, new LogoutResponse(false)) {
            @Override
            public void onStatusSuccess(JSONObject answer, JSONObject data) {
                super.onStatusSuccess(answer, data);
                BDAccountDelegate.signOut();
            }
        };
    }
}
