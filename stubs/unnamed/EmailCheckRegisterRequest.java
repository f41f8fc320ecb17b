// Stands in for the account SDK's registered-email check (the account API's emailCheckRegister in
// AccountApiImpl): asks the passport server whether the email is registered (is_registered in the
// answer's data).
package unnamed;

import android.content.Context;

import java.util.Map;

public final class EmailCheckRegisterRequest {
    public static PassportRequest<ApiResponse> create(Context context, String email, Map map, String captcha, EmailCheckRegisterCallback callback) {
        return PassportRequest.post(context, "/passport/email/check_registered/", callback, "email", email, "captcha", captcha);
    }
}
