// Stands in for the account SDK's email login request (the account API's loginWithEmail in
// AccountApiImpl): posts the email, password and captcha to the passport server's email login, whose
// user then signs in.
package unnamed;

import android.content.Context;

public final class EmailLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String email, String password, String captcha, EmailLoginCallback callback) {
        return PassportRequest.post(context, "/passport/email/login/", callback, "email", email, "password", password, "captcha", captcha);
    }
}
