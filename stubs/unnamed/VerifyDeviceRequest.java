// Stands in for the account SDK's verify device request (the account API's verifyDevice in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class VerifyDeviceRequest {
    public static PassportRequest<ApiResponse> create(Context context, VerifyDeviceCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
