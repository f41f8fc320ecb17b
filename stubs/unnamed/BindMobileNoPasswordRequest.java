// Stands in for the account SDK's bind mobile no password request (the account API's
// bindMobileNoPassword in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class BindMobileNoPasswordRequest {
    public static PassportRequest<ApiResponse> create(Context context, String ticket, String sendToken, String captcha, String checkToken, int bizId, BindMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithSmsCode(Context context, String ticket, String code, String captcha, String checkToken, int bizId, String type, BindMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
