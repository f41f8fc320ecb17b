// Stands in for the account SDK's ticket reset password request (the account API's
// emailTicketResetPassword and ticketResetPassword in AccountApiImpl): no passport server here serves
// it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class TicketResetPasswordRequest {
    public static PassportRequest<ApiResponse> createWithEmail(Context context, String email, String password, Map map, String captcha, TicketResetCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createWithToken(Context context, String ticket, String password, TicketResetCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
