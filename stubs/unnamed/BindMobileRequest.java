// Stands in for the account SDK's bind mobile request (the account API's bindMobile in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class BindMobileRequest {
    public static PassportRequest<ApiResponse> create(Context context, String ticket, String sendToken, String mobileToken, String checkToken, int bizId, BindMobileCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
