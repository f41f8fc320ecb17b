// Stands in for the account SDK's change mobile num request (the account API's changeMobileNum in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ChangeMobileNumRequest {
    public static PassportRequest<ApiResponse> createSimple(Context context, String ticket, String code, String password, String token, ChangeMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> create(Context context, String mobile, String code, String ticket, ChangeMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithParams(Context context, String ticket, String sendToken, String mobileToken, String appTicket, Map filter, ChangeMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
