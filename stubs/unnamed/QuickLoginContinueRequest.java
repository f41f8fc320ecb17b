// Stands in for the account SDK's quick login continue request (the account API's quickLoginContinue
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class QuickLoginContinueRequest {
    public static PassportRequest<ApiResponse> create(Context context, String deviceId, String userId, QuickLoginContinueCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithCode(Context context, String ticket, String code, int smsActionType, Map filter, QuickLoginContinueCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
