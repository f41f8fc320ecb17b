// Stands in for the account SDK's set password request (the account API's setPassword in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class SetPasswordRequest {
    public static PassportRequest<ApiResponse> create(Context context, String token, String password, SetPasswordCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
