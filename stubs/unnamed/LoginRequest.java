// Stands in for the account SDK's login request (the account API's accountEmailLogin, accountLogin,
// accountMobileLogin, accountUserNameLogin, emailLoginWithToken, mobileLoginWithToken and
// userNameLoginWithToken in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class LoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobile, String email, String userName, String account, String password, String captcha, String redirectUrl, int loginType, LoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
