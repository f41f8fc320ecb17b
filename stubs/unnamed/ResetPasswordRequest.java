// Stands in for the account SDK's reset password request (the account API's resetPassword in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class ResetPasswordRequest {
    public static PassportRequest<ApiResponse> create(Context context, String password, String secret_data2, String token, String code, boolean hasLogin, ResetPasswordCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
