// Stands in for the account SDK's quick auth login request (the account API's quickAuthLoginContinue,
// quickAuthLoginOnly and quickAuthlogin in AccountApiImpl): no passport server here serves it, so it
// answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class QuickAuthLoginRequest {
    public static PassportRequest<ApiResponse> createContinue(Context context, String deviceId, int type, Map map, LoginByTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createOnly(Context context, String platform, String authCode, Map map, LoginByTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> create(Context context, String ticket, String code, Integer smsActionType, LoginByTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
