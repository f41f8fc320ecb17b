// Stands in for the account SDK's bind email request (the account API's bindEmail in AccountApiImpl):
// no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class BindEmailRequest {
    public static PassportRequest<ApiResponse> create(Context context, String email, String checkToken, BindEmailCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
