// Stands in for the account SDK's qr code request (the account API's getQRCode in AccountApiImpl): no
// passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class QRCodeRequest {
    public static PassportRequest<ApiResponse> create(Context context, String qrcodeName, QRCodeCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
