// Stands in for the account SDK's mobile has set password request (the account API's
// mobileHasSetPassword in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class MobileHasSetPasswordRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobile, String action, MobileHasSetPasswordCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
