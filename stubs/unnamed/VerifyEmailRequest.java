// Stands in for the account SDK's verify email request (the account API's verifyEmail in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class VerifyEmailRequest {
    public static PassportRequest<ApiResponse> create(Context context, int type, String email, VerifyEmailCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
