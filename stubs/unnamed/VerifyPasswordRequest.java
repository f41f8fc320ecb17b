// Stands in for the account SDK's verify password request (the account API's verifyEmailPassword,
// verifyMobilePassword and verifyUserNamePassword in AccountApiImpl): no passport server here serves
// it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class VerifyPasswordRequest {
    public static PassportRequest<ApiResponse> createWithEmail(Context context, String username, String mobile, String email, String password, String sendNumbers, VerifyPasswordCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
