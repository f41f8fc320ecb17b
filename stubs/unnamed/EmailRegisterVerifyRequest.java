// Stands in for the account SDK's email register verify request (the account API's emailRegisterVerify
// and emailRegisterVerifyLogin in AccountApiImpl): no passport server here serves it, so it answers
// its callback as failed.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class EmailRegisterVerifyRequest {
    public static PassportRequest<ApiResponse> create(Context context, String email, String password, int type, Map map, String captcha, EmailRegisterVerifyCallback callback) {
        return PassportRequest.unserved(context, callback);
    }

    public static PassportRequest<ApiResponse> createLogin(Context context, String email, String password, int type, Map map, String captcha, EmailRegisterVerifyCallback callback) {
        return PassportRequest.unserved(context, callback);
    }
}
