// Stands in for the account SDK's check qr connect request (the account API's checkQRConnect in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class CheckQRConnectRequest {
    public static PassportRequest<ApiResponse> create(Context context, String metaJson, String bodyJson, CheckQRConnectCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
