// Stands in for the account SDK's auth ticket request (the account API's getAuthTicket in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class AuthTicketRequest {
    public static PassportRequest<ApiResponse> create(Context context, String params, String callbackKey, AuthTicketCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
