// Stands in for the account SDK's password login request (the account API's login in AccountApiImpl):
// no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class PasswordLoginRequest {
    public static PassportRequest<ApiResponse> createWithTicket(Context context, String code, String token, String redirect_url, PasswordLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
