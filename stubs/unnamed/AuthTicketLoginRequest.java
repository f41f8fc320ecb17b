// Stands in for the account SDK's auth ticket login request (the account API's loginByAuthTicket in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class AuthTicketLoginRequest {
    public static PassportRequest<ApiResponse> create(Context context, String authTicket, LoginByTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
