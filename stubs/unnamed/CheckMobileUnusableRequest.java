// Stands in for the account SDK's check mobile unusable request (the account API's checkMobileUnusable
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CheckMobileUnusableRequest {
    public static PassportRequest<ApiResponse> create(Context context, String token, String sendToken, String mobileNum, CheckMobileUnusableCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
