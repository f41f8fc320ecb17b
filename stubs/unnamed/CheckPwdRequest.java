// Stands in for the account SDK's check pwd request (the account API's checkPwd in AccountApiImpl): no
// passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CheckPwdRequest {
    public static PassportRequest<ApiResponse> create(Context context, String password, CheckPwdCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
