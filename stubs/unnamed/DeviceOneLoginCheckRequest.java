// Stands in for the account SDK's device one login check request (the account API's canDeviceOneLogin
// in AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class DeviceOneLoginCheckRequest {
    public static PassportRequest<ApiResponse> create(Context context, String phoneNumber, boolean useMobile, String token, Integer retType, Long lastLoginTime, String code, DeviceOneLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
