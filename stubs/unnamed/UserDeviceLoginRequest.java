// Stands in for the account SDK's user device login request (the account API's userDeviceLogin in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class UserDeviceLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, UserDeviceLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
