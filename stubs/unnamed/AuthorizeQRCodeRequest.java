// Stands in for the account SDK's authorize qr code request (the account API's authorizeQRCodeLogin in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class AuthorizeQRCodeRequest {
    public static PassportRequest<ApiResponse> create(Context context, String source, String username, String token, QrLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
