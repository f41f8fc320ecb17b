// Stands in for the account SDK's device one login continue request (the account API's
// deviceOneLoginContinue in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class DeviceOneLoginContinueRequest {
    public static PassportRequest<ApiResponse> create(Context context, String deviceId, DeviceOneLoginContinueCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
