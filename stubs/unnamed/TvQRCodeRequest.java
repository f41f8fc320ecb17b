// Stands in for the account SDK's tv qr code request (the account API's getTvQRCode in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class TvQRCodeRequest {
    public static PassportRequest<ApiResponse> createWithCode(Context context, String token, TvQRCodeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
