// Stands in for the account SDK's email sign-up code check (the account API's emailRegisterCodeVerify
// in AccountApiImpl): posts the email and the mailed code to the passport server, which answers a
// ticket for the sign-up (in the answer's data).
package unnamed;

import android.content.Context;

import java.util.Map;

public final class EmailRegisterCodeVerifyRequest {
    public static PassportRequest<ApiResponse> create(Context context, String email, String code, int type, int bizId, Map<String, String> map, AbstractStateHolderBase<ApiResponse> callback) {
        return PassportRequest.post(context, "/passport/email/register/code_verify/", callback, "email", email, "code", code, "type", String.valueOf(type));
    }
}
