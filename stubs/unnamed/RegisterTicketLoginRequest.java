// Stands in for the account SDK's register ticket login request (the account API's
// loginByTicketAfterRegister in AccountApiImpl): no passport server here serves it, so it answers its
// callback as failed.
package unnamed;

import android.content.Context;

public final class RegisterTicketLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String ticket, String mobile, RegisterTicketLoginCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
