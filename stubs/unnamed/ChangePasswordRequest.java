// Stands in for the account SDK's change password request (the account API's changePassword in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class ChangePasswordRequest {
    public static PassportRequest<ApiResponse> create(Context context, String token, String password, String password_confirm, ChangePasswordCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
