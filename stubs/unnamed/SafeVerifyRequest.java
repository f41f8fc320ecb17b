// Stands in for the account SDK's safe verify request (the account API's safeVerify in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class SafeVerifyRequest {
    public static PassportRequest<ApiResponse> create(Context context, String mobileNum, String pagePhotoUrl, String verifyOpenUrl, String codeKey, SafeVerifyCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
