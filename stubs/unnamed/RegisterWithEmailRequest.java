// Stands in for the account SDK's register with email request (the account API's registerWithEmail in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class RegisterWithEmailRequest {
    public static PassportRequest<ApiResponse> create(Context context, String pagePhotoUrl, String emailAuthorizeCode, String userName, String ticket, RegisterWithEmailCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
