// Stands in for the account SDK's switch auth request (the account API's switchAuth in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class SwitchAuthRequest {
    public static PassportRequest<ApiResponse> create(Context context, String platform, SwitchAuthCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
